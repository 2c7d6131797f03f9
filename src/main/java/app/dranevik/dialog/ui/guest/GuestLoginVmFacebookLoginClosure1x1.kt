/*
 * Handles a Facebook token login inside an Orbit intent. It first reduces state with
 * GuestLoginVmFacebookLoginClosure1x1x1 and resolves the login use case from the view model. The
 * returned TryWithCode then becomes either a ServerError side effect or a route chosen by
 * LoginMessageCode. Once the when finishes, state is reduced again with
 * GuestLoginVmFacebookLoginClosure1x1x2, so the two reducers bracket the network call.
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

internal class GuestLoginVmFacebookLoginClosure1x1(
    private val syntax: SimpleSyntax<GuestLoginContract.State, GuestLoginContract.SideEffect>,
    private val vm: GuestLoginVm,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce(GuestLoginVmFacebookLoginClosure1x1x1)
        val facebookLoginUseCase = vm.facebookLoginUseCase.get()
        // Codes other than the five named fall through to else, so the user stays on this screen
        // with no message.
        when (val code = facebookLoginUseCase.invoke(token, null, null)) {
            is TryWithCode.Failure ->
                syntax.postSideEffect(GuestLoginContract.SideEffect.ServerError(code.exception.message))

            is TryWithCode.Success ->
                when (code.code) {
                    LoginMessageCode.LOGIN_SUCCESS, LoginMessageCode.SUCCESS -> vm.router.navigateToMain()
                    // A deactivated account gets the snackbar and is still sent to main, in that
                    // order.
                    LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                        syntax.postSideEffect(
                            GuestLoginContract.SideEffect.ShowSnackbar(
                                Text.ResText(R.string.your_account_active)
                            )
                        )
                        vm.router.navigateToMain()
                    }

                    LoginMessageCode.SIGNUP_SUCCESS, LoginMessageCode.HANDLE_MISSING -> vm.router.navigateToProfile()
                    else -> Unit
                }
        }
        syntax.reduce(GuestLoginVmFacebookLoginClosure1x1x2)
    }
}
