/*
 * Runs the ghost-user request for the account currently in state and turns its outcome into
 * exactly one side effect, either a server error or a displayed message. State itself is never
 * reduced here.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelGhostUserClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is obtained through get() on each invocation and called with the accountId
        // read from state at that moment.
        when (val result = viewModel.ghostUseCase.get()(syntax.state.accountId)) {
            is Try.Failure -> syntax.postSideEffect(
                ProfileContract.SideEffect.ServerError(result.exception.message),
            )

            is Try.Success -> syntax.postSideEffect(
                ProfileContract.SideEffect.DisplayMessage(result.message),
            )
        }
    }
}
