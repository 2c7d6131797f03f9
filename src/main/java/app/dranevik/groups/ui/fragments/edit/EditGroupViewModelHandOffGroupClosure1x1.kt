/*
 * Builds a member-update request with the "handoffGroup" action for the given member and group,
 * tagged with the app id from the view model's app info source, and runs it through the
 * update-member use case. A failure only posts an error side effect with the exception message. A
 * success first clears groupJoined in state and then navigates back to the main page.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Hands the group off to another member, then returns to the main page. */
internal class EditGroupViewModelHandOffGroupClosure1x1(
    private val viewModel: EditGroupViewModel,
    private val memberId: Long,
    private val groupId: Long,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val appId = viewModel.appInfoSource.appId
        // The arguments are positional: member id, group id, action, app id. Both ids are Long, so
        // swapping them would still compile.
        val request = MemberUpdateRequest(memberId, groupId, "handoffGroup", appId)
        when (val result = viewModel.updateMemberUseCase(request)) {
            is Try.Failure -> syntax.postSideEffect(EditGroupContract.SideEffect.Error(result.exception.message))
            is Try.Success -> {
                syntax.reduce {
                    state.copy(
                        groupJoined = false,
                    )
                }
                viewModel.router.goBackToMainPage()
            }
        }
    }
}
