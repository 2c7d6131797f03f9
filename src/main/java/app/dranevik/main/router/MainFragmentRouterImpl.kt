/*
 * Adapts the main fragment's router contract to a Cicerone Router, turning a sign-in request into
 * navigation to the auth module's sign-in screen.
 */
package app.dranevik.main.router

import app.dranevik.auth.AuthScreens
import app.dranevik.main.ui.MainFragmentContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class MainFragmentRouterImpl @Inject constructor(private val router: Router) :
    MainFragmentContract.Router {
    override fun navigateToSignIn() {
        router.navigateTo(
            AuthScreens.SignInScreen()
        )
    }
}
