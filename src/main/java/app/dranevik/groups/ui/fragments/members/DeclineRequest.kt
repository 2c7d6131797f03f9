/*
 * Declines a pending join request by sending a "declineRequest" MemberUpdateRequest through
 * updateMemberUseCase. A failure posts an Error side effect with the exception message. A success
 * posts no message; it calls loadRequestsReceived and then removePendingMember for the declined
 * id.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun GroupMembersViewModel.declineRequest(
    memberId: Long,
    syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>
) {
    when (
        val result = updateMemberUseCase.invoke(
            MemberUpdateRequest(
                memberId = memberId,
                actionType = "declineRequest",
                appId = appInfoSource.appId
            )
        )
    ) {
        is Try.Failure -> syntax.postSideEffect(GroupMembersContract.SideEffect.Error(result.exception.message))
        is Try.Success -> {
            // Unlike approval, which passes true, this passes isLoadMembers = false.
            loadRequestsReceived(isLoadMembers = false)
            removePendingMember(memberId)
        }
    }
}
