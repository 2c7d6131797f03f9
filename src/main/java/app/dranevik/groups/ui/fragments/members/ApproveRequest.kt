/*
 * Approves a pending join request by sending an "approveRequest" MemberUpdateRequest through
 * updateMemberUseCase and branching on the Try result. A failure only posts an Error side effect
 * carrying the exception message. A success posts the approval message, then calls
 * loadRequestsReceived and removePendingMember for this member, in that order.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun GroupMembersViewModel.approveRequest(
    member: GroupMemberModel,
    syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>
) {
    val result = updateMemberUseCase.invoke(
        MemberUpdateRequest(
            memberId = member.memberId,
            actionType = "approveRequest",
            appId = appInfoSource.appId
        )
    )

    when (result) {
        is Try.Failure -> syntax.postSideEffect(GroupMembersContract.SideEffect.Error(result.exception.message))
        is Try.Success -> {
            // orEmpty keeps the message argument non-null when the member has no userName.
            syntax.postSideEffect(GroupMembersContract.SideEffect.ApproveSuccessMessage(member.userName.orEmpty()))
            loadRequestsReceived(isLoadMembers = true)
            removePendingMember(member.memberId)
        }
    }
}
