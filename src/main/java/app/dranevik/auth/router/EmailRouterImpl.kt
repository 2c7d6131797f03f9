/*
 * Turns email-screen navigation requests into Cicerone router commands. Terms, sign-up and reset
 * are pushed onto the current stack, and profile setup appends a chain. Reaching main replaces the
 * whole stack with a chain picked by build flavor and app id.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.email.EmailContract
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.core.status.PortalConstants
import app.dranevik.dialog.SharingScreens
import app.dranevik.main.MainScreens
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class EmailRouterImpl @Inject constructor(
    private val router: Router,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
) : EmailContract.Router {
    override fun navigateToTermsConditions() {
        router.navigateTo(SharingScreens.TermsConditionsScreen())
    }

    override suspend fun navigateToProfile() {
        // newChain keeps the current stack, so backing out of permissions returns to profile.
        router.newChain(AuthScreens.ProfileScreen(), AuthScreens.PermissionsScreen())
    }

    override suspend fun navigateToSignUp() {
        router.navigateTo(AuthScreens.SignUpScreen())
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToMain() {
        // Portal flavor running as the portal app itself opens the app list with permissions on
        // top. Portal flavor with another app id goes to main alone, and other flavors get main
        // plus permissions.
        if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PortalConstants.PORTAL_APP_ID) {
            router.newRootChain(SplashScreens.AppListScreen(), AuthScreens.PermissionsScreen())
        } else if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
            router.newRootChain(MainScreens.MainScreen())
        } else {
            router.newRootChain(MainScreens.MainScreen(), AuthScreens.PermissionsScreen())
        }
    }

    override suspend fun navigateToResetPassword(email: String, token: String?, isMigratedUser: Boolean) {
        router.navigateTo(AuthScreens.ResetScreen(email, token, isMigratedUser))
    }
}
