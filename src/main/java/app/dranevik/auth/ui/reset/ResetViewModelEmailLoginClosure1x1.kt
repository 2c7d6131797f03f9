/*
 * Runs a login with the email and password held in screen state, with a loading flag raised first
 * and lowered last. On success, the returned code picks the route. Plain and deactivated-account
 * successes both go to the app list on the portal flavor and to main otherwise. A missing handle
 * goes to profile.
 */
package app.dranevik.auth.ui.reset

import app.dranevik.auth.R
import app.dranevik.core.Flavor
import app.dranevik.core.Text
import app.dranevik.core.flavor
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Logs in with the current email and password and navigates according to the returned code. */
internal class ResetViewModelEmailLoginClosure1x1(
    private val syntax: SimpleSyntax<ResetContract.State, ResetContract.SideEffect>,
    private val model: ResetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the use case suspends so the screen can show progress during the request.
        syntax.reduce { state.copy(isLoading = true) }
        val emailLoginUseCase = model.emailLoginUseCase.get()
        val result = emailLoginUseCase.invoke(
            email = syntax.state.email,
            password = syntax.state.password,
        )
        when (result) {
            is TryWithCode.Failure -> {
                // A failure only reports the exception message and never navigates; the loading
                // flag is still cleared below.
                syntax.postSideEffect(ResetContract.SideEffect.ServerError(result.exception.message))
            }
            is TryWithCode.Success -> {
                when(result.code) {
                    LoginMessageCode.SUCCESS,
                    LoginMessageCode.LOGIN_SUCCESS -> {
                        // The flavor check is repeated for the deactivated case, so both success
                        // branches route the same way.
                        if(model.appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
                            model.router.navigateToAppList()
                        } else {
                            model.router.navigateToMain()
                        }
                    }
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        // The user is informed about the suspension but still navigated onwards
                        syntax.postSideEffect(
                            ResetContract.SideEffect.ShowSnackbar(
                                text = Text.ResText(R.string.flow_auth_your_account_suspended)
                            )
                        )
                        if(model.appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
                            model.router.navigateToAppList()
                        } else {
                            model.router.navigateToMain()
                        }
                    }
                    // Success codes not listed above fall to the empty branch and leave the user
                    // on this screen.
                    LoginMessageCode.HANDLE_MISSING -> {
                        model.router.navigateToProfile()
                    }
                    else -> {}
                }
            }
        }
        // Reached after failures, navigations and unhandled codes alike, so loading is cleared
        // whichever branch ran.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
