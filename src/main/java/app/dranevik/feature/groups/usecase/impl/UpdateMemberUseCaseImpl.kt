/*
 * Updates a group member through the repository and converts the first response its flow emits
 * into an UpdateMember model. The Try wrapper produced by the response handler is kept.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.UpdateMember
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.UpdateMemberMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateMemberUseCaseImpl @Inject constructor(private val responseHandler:ResponseHandler,private val repository:GroupRepository,val updateMemberMapper:UpdateMemberMapper):GroupUseCase.UpdateMember{
    override suspend fun invoke(memberUpdateRequest: MemberUpdateRequest): Try<UpdateMember> {
        // first() suspends until the repository flow emits once and then stops collecting it, so
        // any later emissions are never seen.
        val member=responseHandler.proceedEvent { repository.updateMember(memberUpdateRequest = memberUpdateRequest).first() }
        // Mapping goes through the Try's map, so the mapper receives the value the Try holds
        // rather than the Try itself.
        return member.map {
            updateMemberMapper(it)
        }
    }
}
