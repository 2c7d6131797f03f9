/*
 * Sends a leave-group member update for the group held in the current Orbit state. On success it
 * closes the screen through the router; on failure it posts an Error side effect carrying the
 * exception message.
 */
package app.dranevik.groups.ui.fragments.details

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GroupDetailsViewModelLeaveGroupClosure1x1(
    private val syntax: SimpleSyntax<GroupDetailsContract.State, GroupDetailsContract.SideEffect>,
    private val model: GroupDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = syntax.state.group
        // If the state has no group yet, groupId is sent as null and the request is still made.
        val request = MemberUpdateRequest(
            groupId = group?.groupId,
            actionType = "leaveGroup",
            appId = model.appInfoSource.appId,
        )

        // Any Try result other than Success or Failure falls to the empty branch, so the screen
        // stays open with no side effect.
        when (val result = model.updateMemberUseCase(request)) {
            is Try.Success -> {
                model.router.finish()
            }

            is Try.Failure -> {
                syntax.postSideEffect(
                    GroupDetailsContract.SideEffect.Error(result.exception.message)
                )
            }

            else -> {}
        }
    }
}
