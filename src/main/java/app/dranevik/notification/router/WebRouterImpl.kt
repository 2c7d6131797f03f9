/*
 * Forwards web-screen navigation to Cicerone; the newRoot methods clear the whole back stack
 * before opening the main or auth profile screen, so pressing back cannot return to the web
 * screen.
 */
package app.dranevik.notification.router

import app.dranevik.auth.AuthScreens
import app.dranevik.main.MainScreens
import app.dranevik.notification.ui.web.WebContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class WebRouterImpl @Inject constructor(
        private val router: Router
) : WebContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun newRootToMain() {
        router.newRootScreen(MainScreens.MainScreen())
    }

    override suspend fun newRootToProfile() {
        router.newRootScreen(AuthScreens.ProfileScreen())
    }


}
