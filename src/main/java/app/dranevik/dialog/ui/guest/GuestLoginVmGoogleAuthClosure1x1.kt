/*
 * Handles a Google token login inside an Orbit intent, mapping results the same way as the
 * Facebook flow but with inline reducers. isLoading is set true before the use case call and false
 * after it. A Failure posts ServerError with the exception message. A Success routes by
 * LoginMessageCode to main, to main with a snackbar, or to profile.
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

internal class GuestLoginVmGoogleAuthClosure1x1(
    private val syntax: SimpleSyntax<GuestLoginContract.State, GuestLoginContract.SideEffect>,
    private val vm: GuestLoginVm,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }
        val googleLoginUseCase = vm.googleLoginUseCase.get()
        when (val code = googleLoginUseCase.invoke(token, null, null)) {
            is TryWithCode.Failure ->
                syntax.postSideEffect(GuestLoginContract.SideEffect.ServerError(code.exception.message))

            is TryWithCode.Success ->
                when (code.code) {
                    LoginMessageCode.LOGIN_SUCCESS, LoginMessageCode.SUCCESS -> vm.router.navigateToMain()
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        syntax.postSideEffect(
                            GuestLoginContract.SideEffect.ShowSnackbar(
                                Text.ResText(R.string.your_account_active)
                            )
                        )
                        vm.router.navigateToMain()
                    }

                    // Any other code lands in else, and only the loading flag changes.
                    LoginMessageCode.SIGNUP_SUCCESS, LoginMessageCode.HANDLE_MISSING -> vm.router.navigateToProfile()
                    else -> Unit
                }
        }
        // Reached only when the calls above return normally; a thrown exception skips this reset
        // and leaves isLoading true.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
