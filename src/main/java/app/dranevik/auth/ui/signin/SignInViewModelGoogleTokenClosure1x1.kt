/*
 * Runs a Google sign-in for the given token inside an Orbit intent. It applies the reducer
 * SignInViewModelGoogleTokenClosure1x1x1, calls the view model's Google login use case, and then
 * reacts to the result. After either a failure or a success it applies
 * SignInViewModelGoogleTokenClosure1x1x2.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.R
import app.dranevik.core.Text
import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInViewModelGoogleTokenClosure1x1(
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>,
    private val viewModel: SignInViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce(SignInViewModelGoogleTokenClosure1x1x1)
        // SIGN_UP maps to SIGN_UP and SIGN_IN maps to LOGIN. When no auth method is set, the use
        // case gets a null link type.
        val authType = when (syntax.state.authMethod) {
            AuthMethod.SIGN_UP -> LinkAccountType.SIGN_UP
            AuthMethod.SIGN_IN -> LinkAccountType.LOGIN
            null -> null
        }
        val result = viewModel.googleLoginUseCase.get().invoke(
            token,
            syntax.state.linkedAccountId,
            authType
        )
        when (result) {
            is TryWithCode.Failure -> {
                syntax.postSideEffect(SignInContract.SideEffect.ServerError(result.exception.message))
            }
            is TryWithCode.Success -> {
                // The success code must be a LoginMessageCode. Any other type makes the cast
                // throw, which also skips the final reduce.
                when (result.code as LoginMessageCode) {
                    LoginMessageCode.SUCCESS,
                    LoginMessageCode.LOGIN_SUCCESS -> viewModel.router.navigateToMain()
                    LoginMessageCode.HANDLE_MISSING,
                    LoginMessageCode.SIGNUP_SUCCESS -> viewModel.router.navigateToProfile()
                    // A deactivated account still reaches main, but the suspension snackbar is
                    // posted first.
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        syntax.postSideEffect(
                            SignInContract.SideEffect.ShowSnackbar(
                                Text.ResText(R.string.flow_auth_your_account_suspended)
                            )
                        )
                        viewModel.router.navigateToMain()
                    }

                    else -> {
                        // other codes need no navigation here
                    }
                }
            }
        }
        syntax.reduce(SignInViewModelGoogleTokenClosure1x1x2)
    }
}
