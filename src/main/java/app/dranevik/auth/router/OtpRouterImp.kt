/*
 * Turns OTP-screen navigation requests into Cicerone router commands. Profile setup appends
 * profile and permissions to the current stack, passing along any linked account id. Reaching main
 * replaces the whole stack, terms is pushed and back exits.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.otp.OtpContract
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

class OtpRouterImp @Inject constructor(
    private val router: Router,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
) : OtpContract.Router {
    override suspend fun navigateToProfileSetup(linkedAccountId: Long?) {
        // Permissions opens above profile, and backing out of it returns to profile.
        router.newChain(AuthScreens.ProfileScreen(linkedAccountId), AuthScreens.PermissionsScreen())
    }

    override suspend fun navigateToMain() {
        // This is the same choice as the email router: the portal app in portal flavor gets the
        // app list plus permissions, other portal apps get main alone, and other flavors get main
        // plus permissions.
        if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PortalConstants.PORTAL_APP_ID) {
            router.newRootChain(SplashScreens.AppListScreen(), AuthScreens.PermissionsScreen())
        } else if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
            router.newRootChain(MainScreens.MainScreen())
        } else {
            router.newRootChain(MainScreens.MainScreen(), AuthScreens.PermissionsScreen())
        }
    }

    override fun navigateToTermsConditions() {
        router.navigateTo(SharingScreens.TermsConditionsScreen())
    }

    override suspend fun navigateBack() {
        router.exit()
    }
}
