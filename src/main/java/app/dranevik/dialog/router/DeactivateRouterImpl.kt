/*
 * Sends the user back to sign-in by replacing the whole Cicerone back stack with the sign-in
 * screen as its new root.
 */
package app.dranevik.dialog.router

import app.dranevik.auth.AuthScreens
import app.dranevik.dialog.ui.deactivate.DeactivateContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class DeactivateRouterImpl @Inject constructor(
    private val router: Router
) : DeactivateContract.Router {

    override fun navigateToSignIn() {
        router.newRootScreen(AuthScreens.SignInScreen())
    }
}
