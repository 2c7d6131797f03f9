/*
 * Sends a removeAdmin update for one member, tagged with the app's id, through the view model's
 * member update use case. A failed call posts an Error side effect carrying the exception's
 * message. A successful call reloads the members with the caller's searchText, so the filter stays
 * applied.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.groups.ui.fragments.members.GroupMembersContract.SideEffect
import app.dranevik.groups.ui.fragments.members.GroupMembersContract.State
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class RemoveGroupAdminBody(
    private val memberId: Long,
    private val viewModel: GroupMembersViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val searchText: String
) {
    suspend operator fun invoke() {
        val updateRequest = MemberUpdateRequest(
            memberId = memberId,
            actionType = "removeAdmin",
            appId = viewModel.appInfoSource.appId
        )
        // A result that is neither Failure nor Success falls through with no side effect and no
        // reload.
        when (val result = viewModel.updateMemberUseCase(updateRequest)) {
            is Try.Failure -> {
                syntax.postSideEffect(SideEffect.Error(result.exception.message))
            }

            is Try.Success -> {
                // Reload members to reflect changes
                viewModel.loadGroupMembers(searchText)
            }

            else -> Unit
        }
    }
}
