/*
 * Runs guest login. It sets guestLoading and calls the guest-login use case with the app id. On
 * success it navigates to main; on failure it posts a ServerError with fixed text.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.R
import app.dranevik.auth.ui.signin.SignInContract.SideEffect
import app.dranevik.auth.ui.signin.SignInContract.State
import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInViewModelSkipClickClosure1x1(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: SignInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the suspend call so the UI can show progress while it runs.
        syntax.reduce { state.copy(guestLoading = true) }
        when (val result = model.guestLoginUseCase.get()(model.appInfoSource.appId)) {
            is Try.Failure -> {
                val sideEffect = SideEffect.ServerError(
                    Text.ResText(R.string.flow_auth_error_to_continue)
                )
                syntax.postSideEffect(sideEffect)
            }
            is Try.Success -> model.router.navigateToMain()
        }
        // Reached after either branch, so the flag is cleared on success and failure alike.
        syntax.reduce { state.copy(guestLoading = false) }
    }
}
