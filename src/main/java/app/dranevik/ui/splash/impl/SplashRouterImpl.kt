/*
 * Implements the splash router on top of a Cicerone Router. Each method hands its target screen to
 * newRootScreen.
 */
package app.dranevik.ui.splash.impl

import app.dranevik.auth.AuthScreens
import app.dranevik.main.MainScreens
import app.dranevik.ui.splash.SplashContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Leaves the splash for sign-in or the main screen; both replace the whole stack.
 */
class SplashRouterImpl @Inject constructor(
    private val router: Router
) : SplashContract.Router {

    /**
     * The body calls no suspending code; the method is suspend only because SplashContract.Router
     * declares it that way.
     */
    override suspend fun navigateToSignIn() {
        router.newRootScreen(AuthScreens.SignInScreen())
    }

    override suspend fun navigateToMain() {
        router.newRootScreen(MainScreens.MainScreen())
    }
}
