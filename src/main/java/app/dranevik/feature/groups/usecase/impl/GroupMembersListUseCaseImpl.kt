/*
 * Loads a group's member list with one repository call run inside the response handler's
 * proceedEvent, which yields a Try. The mapper then turns the network result into the GroupMembers
 * model.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupMembersListUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val groupMembersMapper: GroupMembersMapper,
) : GroupUseCase.GroupMemberList {
    override suspend operator fun invoke(request: GroupMemberListRequest): Try<GroupMembers> {
        return responseHandler.proceedEvent {
            // first() takes only the first value the repository flow emits and cancels the rest.
            // An empty flow throws NoSuchElementException inside the proceedEvent block.
            repository.groupMembersList(request).first()
        }.map {
            groupMembersMapper(it)
        }
    }
}
