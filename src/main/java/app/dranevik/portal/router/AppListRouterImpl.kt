/*
 * Carries out the app list screen's navigation through a Cicerone Router: back leaves the current
 * screen, while sign-in and main each clear the stack and open a new root screen.
 */
package app.dranevik.portal.router

import app.dranevik.auth.AuthScreens
import app.dranevik.main.MainScreens
import app.dranevik.portal.ui.fragment.list.AppListContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class AppListRouterImpl @Inject constructor(
    private val router: Router
) : AppListContract.Router {

    override fun navigateBack() {
        router.exit()
    }

    override fun navigateToSignIn() {
        router.newRootScreen(AuthScreens.SignInScreen())
    }

    override fun navigateToMain() {
        router.newRootScreen(MainScreens.MainScreen())
    }
}
