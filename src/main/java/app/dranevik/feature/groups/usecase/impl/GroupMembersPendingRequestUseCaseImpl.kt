/*
 * Loads the pending join requests of a group in one repository call wrapped by the response
 * handler's proceedEvent. The mapper converts the result into the GroupMembers model that the
 * member list also returns.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupMembersPendingRequestUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val groupMembersMapper: GroupMembersMapper,
) : GroupUseCase.GroupMemberPending {
    override suspend operator fun invoke(request: GroupMemberPendingRequest): Try<GroupMembers> {
        return responseHandler.proceedEvent {
            // Only the flow's first emission is used; later emissions are never collected. An
            // empty flow throws inside proceedEvent.
            repository.groupMembersPendingRequest(request).first()
        }.map {
            // GroupMembersMapper is the same mapper type the member list and member lookup use, so
            // pending requests share their model.
            groupMembersMapper.invoke(it)
        }
    }
}
