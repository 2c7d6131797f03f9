/*
 * Creates a member: repository.createMember's reply goes through ResponseHandler.proceedEvent into
 * a Try, and CreateMemberMapper then turns it into a CreateMember.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.model.CreateMember
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.CreateMemberMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class CreateMemberUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  val repository: GroupRepository,
  private val createMemberMapper: CreateMemberMapper,
) : GroupUseCase.CreateMember {

  /**
   * There is no withContext here, so the repository call runs on the caller's dispatcher. first()
   * again reads only one emission from the flow.
   */
  override suspend operator fun invoke(memberCreateRequest: MemberCreateRequest): Try<CreateMember> =
    responseHandler.proceedEvent { repository.createMember(memberCreateRequest).first() }
      .map(createMemberMapper::invoke)
}
