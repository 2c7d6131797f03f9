/*
 * Hands the group over to another member by sending a "handoffGroup" MemberUpdateRequest that
 * carries both groupId and memberId through updateMemberUseCase. On failure it posts an Error side
 * effect with the exception message, and the screen stays where it is.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun GroupMembersViewModel.handOffGroup(
    memberId: Long,
    groupId: Long,
    syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>
) {
    val result = updateMemberUseCase.invoke(
        MemberUpdateRequest(
            groupId = groupId,
            actionType = "handoffGroup",
            appId = appInfoSource.appId,
            memberId = memberId
        )
    )
    when (result) {
        is Try.Failure -> syntax.postSideEffect(GroupMembersContract.SideEffect.Error(result.exception.message))
        is Try.Success -> {
            // The HandoffSuccess side effect is posted before the router leaves for the main
            // screen.
            syntax.postSideEffect(GroupMembersContract.SideEffect.HandoffSuccess)
            router.navigateToMainScreen()
        }
    }
}
