/*
 * Creates a group: the request goes to GroupRepository, the reply passes through
 * ResponseHandler.proceedEvent into a Try, and CreateGroupMapper turns it into a CreateGroup, all
 * on the IO dispatcher.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupCreateRequest
import app.dranevik.feature.groups.model.CreateGroup
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.CreateGroupMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class CreateGroupUseCaseImpl @Inject constructor(
  private val responseHandler: ResponseHandler,
  val repository: GroupRepository,
  private val createGroupMapper: CreateGroupMapper,
  private val dispatchers: CoroutineDispatchers,
) : GroupUseCase.Create {

  override suspend operator fun invoke(createGroupRequest: GroupCreateRequest): Try<CreateGroup> = withContext(dispatchers.IO) {
    // first() takes only the first value the repository flow emits and suspends until it arrives,
    // so later emissions are never collected.
    responseHandler
      .proceedEvent { repository.create(createGroupRequest).first() }
      .map(createGroupMapper::invoke)
  }
}
