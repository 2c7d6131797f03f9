/*
 * Runs as the suspending body of an Orbit intent: it sets isLoading, hands the code to the OAuth
 * login use case, then navigates or posts side effects based on the result, and finally clears
 * isLoading.
 */
package app.dranevik.dialog.ui.guest

import app.dranevik.core.Text
import app.dranevik.dialog.R
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Exchanges the OAuth code for a login and routes according to the returned login message code.
internal class GuestLoginVmOauthLoginClosure1x1(
    private val syntax: SimpleSyntax<GuestLoginContract.State, GuestLoginContract.SideEffect>,
    private val vm: GuestLoginVm,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(syntax) {
            reduce { state.copy(isLoading = true) }

            val useCase = vm.oAuthLoginUseCase.get()
            val result = useCase(code)

            when (result) {
                is TryWithCode.Success -> when (result.code as LoginMessageCode) {
                    LoginMessageCode.LOGIN_SUCCESS -> vm.router.navigateToMain()
                    LoginMessageCode.SIGNUP_SUCCESS -> vm.router.navigateToProfile()
                    // A missing handle routes to the profile screen, the same as a fresh signup.
                    LoginMessageCode.HANDLE_MISSING -> vm.router.navigateToProfile()
                    LoginMessageCode.SUCCESS -> vm.router.navigateToMain()
                    // A deactivated-account login still goes to main, with the snackbar posted
                    // before the navigation call.
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        postSideEffect(
                            GuestLoginContract.SideEffect.ShowSnackbar(
                                Text.ResText(R.string.your_account_active)
                            )
                        )
                        vm.router.navigateToMain()
                    }
                    else -> {}
                }
                is TryWithCode.Failure -> postSideEffect(
                    GuestLoginContract.SideEffect.ServerError(result.exception.message)
                )
            }

            // Runs after every branch, including failure, so isLoading always ends up false.
            reduce { state.copy(isLoading = false) }
        }
    }
}
