/*
 * Runs a Facebook sign-in for the token held at construction. It first sets the loading flag. It
 * then calls the Facebook login use case with the token, the linked account id and a link type
 * taken from the auth method. A failure is posted as a ServerError side effect carrying the
 * exception message. Success codes lead to the main or profile screen, and the loading flag is
 * cleared at the end.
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

internal class SignInViewModelFacebookLoginClosure1x1(
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>,
    private val model: SignInViewModel,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }

        // SIGN_IN maps to LOGIN, and a null auth method passes a null link type to the use case.
        val linkAccountType = when (syntax.state.authMethod) {
            AuthMethod.SIGN_UP -> LinkAccountType.SIGN_UP
            AuthMethod.SIGN_IN -> LinkAccountType.LOGIN
            null -> null
        }

        model.facebookLoginUseCase.get().invoke(
            token,
            syntax.state.linkedAccountId,
            linkAccountType,
        ).run {
            when (this) {
                is TryWithCode.Failure -> {
                    syntax.postSideEffect(SignInContract.SideEffect.ServerError(exception.message))
                }

                is TryWithCode.Success<*, *> -> when (this.code as LoginMessageCode) {
                    LoginMessageCode.LOGIN_SUCCESS, LoginMessageCode.SUCCESS -> {
                        model.router.navigateToMain()
                    }

                    // A deactivated account still reaches the main screen, but a suspension
                    // snackbar is posted first.
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        syntax.postSideEffect(
                            SignInContract.SideEffect.ShowSnackbar(
                                Text.ResText(R.string.flow_auth_your_account_suspended),
                            )
                        )
                        model.router.navigateToMain()
                    }

                    // Codes not listed here, and results that are neither Failure nor Success,
                    // cause no navigation and no side effect.
                    LoginMessageCode.SIGNUP_SUCCESS, LoginMessageCode.HANDLE_MISSING -> {
                        model.router.navigateToProfile()
                    }

                    else -> {}
                }

                else -> {}
            }
        }

        // This runs after every branch that returns normally, so loading also ends on failure, but
        // an exception thrown above skips it.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
