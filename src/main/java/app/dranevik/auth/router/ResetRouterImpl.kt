/*
 * Routes out of the reset flow: back, to main or the app list, or into profile setup.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.reset.ResetContract
import app.dranevik.main.MainScreens
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class ResetRouterImpl @Inject constructor(private val router: Router) : ResetContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToMain() {
        router.newRootScreen(MainScreens.MainScreen())
    }

    override suspend fun navigateToProfile() {
        // newRootChain makes the profile the root and pushes permissions above it, so permissions
        // shows first and back returns to the profile.
        router.newRootChain(
            AuthScreens.ProfileScreen(),
            AuthScreens.PermissionsScreen()
        )
    }

    override suspend fun navigateToAppList() {
        // Unlike navigateToMain, this pushes the app list onto the current stack instead of
        // clearing it.
        router.navigateTo(SplashScreens.AppListScreen())
    }
}
