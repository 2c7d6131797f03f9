/*
 * Approves one pending member request through the view model's update use case, then reports the
 * result: on success it posts an approval message, reloads the group's members and drops the
 * request from the pending list; on failure it posts the exception message as an Error side
 * effect.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelApproveRequestClosure1x1(
    private val member: GroupMemberModel,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateMemberRequest = MemberUpdateRequest(
            memberId = member.memberId,
            actionType = "approveRequest",
            appId = viewModel.appInfoSource.appId
        )
        // Suspends until the use case returns a Try, so the branches below run only after the
        // update call has finished.
        val result = viewModel.updateMemberUseCase(updateMemberRequest)
        when (result) {
            is Try.Success -> {
                syntax.postSideEffect(EditGroupContract.SideEffect.ApproveSuccessMessage(member.userName ?: ""))
                // Refresh the member list and drop the handled request
                syntax.state.group?.groupId?.let { viewModel.loadGroupMembers(it) }
                viewModel.removePendingMember(member.memberId)
            }
            is Try.Failure -> {
                syntax.postSideEffect(EditGroupContract.SideEffect.Error(result.exception.message))
            }
        }
    }
}
