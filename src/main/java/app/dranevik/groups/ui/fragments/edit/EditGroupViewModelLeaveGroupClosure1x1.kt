/*
 * Sends a member-update request with the "leaveGroup" action for this group, tagged with the app
 * id from the view model. No member id is passed, so the request's default for that parameter
 * applies. A failure posts an error side effect with the exception message. A success only clears
 * groupJoined and, unlike the hand-off path, triggers no navigation.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Removes the current user from the group. */
internal class EditGroupViewModelLeaveGroupClosure1x1(
    private val groupId: Long,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = MemberUpdateRequest(
            groupId = groupId,
            actionType = "leaveGroup",
            appId = viewModel.appInfoSource.appId,
        )
        when (val result = viewModel.updateMemberUseCase(request)) {
            is Try.Failure -> syntax.postSideEffect(EditGroupContract.SideEffect.Error(result.exception.message))
            is Try.Success -> syntax.reduce {
                state.copy(
                    groupJoined = false,
                )
            }
        }
    }
}
