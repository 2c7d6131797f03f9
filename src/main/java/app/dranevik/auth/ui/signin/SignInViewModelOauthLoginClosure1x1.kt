/*
 * Finishes OAuth sign-in by showing loading and exchanging the code through the OAuth login use
 * case. On failure it posts a server error. On success it chooses a destination from the returned
 * login message code, then clears loading.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.R
import app.dranevik.core.Text
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Logs in with the OAuth code and routes by the returned login message code, showing progress meanwhile
 */
internal class SignInViewModelOauthLoginClosure1x1(
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>,
    private val model: SignInViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }

        // The result is a TryWithCode, and routing below reads only its code, not any payload.
        val baseUrl = model.oAuthLoginUseCase.get()(code)

        if (baseUrl is TryWithCode.Failure)
            syntax.postSideEffect(SignInContract.SideEffect.ServerError(baseUrl.exception.message))
        else if (baseUrl is TryWithCode.Success)
            // HANDLE_MISSING and SIGNUP_SUCCESS go to the profile screen, SUCCESS and
            // LOGIN_SUCCESS go to main, and any other code keeps the user here with only loading
            // reset.
            when (baseUrl.code) {
                LoginMessageCode.HANDLE_MISSING -> model.router.navigateToProfile()
                LoginMessageCode.SUCCESS,
                LoginMessageCode.LOGIN_SUCCESS -> model.router.navigateToMain()
                // The snackbar is posted before navigating, so the suspended-account notice goes
                // out even though the user still lands on main.
                LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                    syntax.postSideEffect(SignInContract.SideEffect.ShowSnackbar(Text.ResText(R.string.flow_auth_your_account_suspended)))
                    model.router.navigateToMain()
                }
                LoginMessageCode.SIGNUP_SUCCESS -> model.router.navigateToProfile()
                else -> Unit
            }

        // Reached after every branch, including unmatched codes and failures, so loading does not
        // stay set once a result has been returned.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
