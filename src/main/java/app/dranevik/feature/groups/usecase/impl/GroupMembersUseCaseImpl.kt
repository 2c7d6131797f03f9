/*
 * Fetches group members for a MemberGetRequest with one repository call run inside proceedEvent,
 * then maps the Try's value with GroupMembersMapper.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.MemberGetRequest
import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupMembersUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val groupMembersMapper: GroupMembersMapper,
) : GroupUseCase.GroupMembers {

    override suspend fun invoke(memberGetRequest: MemberGetRequest): Try<GroupMembers> {
        return responseHandler.proceedEvent {
            // first() suspends until the repository flow emits once, then cancels it. An empty
            // flow throws NoSuchElementException inside the proceedEvent block.
            repository.groupMembers(memberGetRequest).first()
        }.map {
            groupMembersMapper(it)
        }
    }

}
