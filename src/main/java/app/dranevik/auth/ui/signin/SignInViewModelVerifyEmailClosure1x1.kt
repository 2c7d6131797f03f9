/*
 * Verifies an email one-time code. It marks the screen loading and passes the email, code, code
 * hash and account id from state to the verify-email use case. It then posts the outcome as a side
 * effect and clears loading.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.ui.signin.SignInContract.SideEffect
import app.dranevik.auth.ui.signin.SignInContract.State
import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInViewModelVerifyEmailClosure1x1(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: SignInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }
        // Read once after the loading reduce, so all four arguments come from the same state
        // snapshot.
        val state = syntax.state
        when (val result = model.verifyEmailUseCase.get()(
            state.email,
            state.otp,
            state.otpHash,
            state.accountId
        )) {
            is Try.Success -> {
                val sideEffect = SideEffect.ServerError(
                    Text.PlainText(result.message)
                )
                syntax.postSideEffect(sideEffect)
                // State is read again here. Only when no account id is set does the flow continue
                // to the profile screen.
                if (syntax.state.accountId == null) {
                    model.router.navigateToProfile()
                }
            }
            is Try.Failure -> {
                val sideEffect = SideEffect.ServerError(result.exception.message)
                syntax.postSideEffect(sideEffect)
            }
        }
        syntax.reduce { this.state.copy(isLoading = false) }
    }
}
