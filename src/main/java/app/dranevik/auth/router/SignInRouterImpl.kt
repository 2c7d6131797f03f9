/*
 * Sends the sign-in screen to web, phone, email, sign-up, OAuth and terms screens, and picks the
 * landing screen after sign-in from the build flavor and the app id. Post-login targets replace
 * the history rather than stacking on sign-in, apart from the non-portal profile path. The OAuth
 * code comes back as a Flow over a router result listener keyed "code".
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.signin.SignInContract
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.core.status.PortalConstants
import app.dranevik.dialog.SharingScreens
import app.dranevik.main.MainScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SignInRouterImpl @Inject constructor(
    private val router: Router,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
) : SignInContract.Router {

    override suspend fun navigateToWebAuth(url: String) {
        router.navigateTo(NotificationScreen.WebScreen(url, isBack = true))
    }

    override fun navigateToTermsConditions() {
        router.navigateTo(SharingScreens.TermsConditionsScreen())
    }

    /**
     * linkedAccountId is passed through unchanged, null included; the same holds for the email
     * screen.
     */
    override suspend fun navigateToPhone(linkedAccountId: Long?) {
        router.navigateTo(AuthScreens.PhoneScreen(linkedAccountId))
    }

    override suspend fun navigateToEmail(linkedAccountId: Long?) {
        router.navigateTo(AuthScreens.EmailScreen(linkedAccountId))
    }

    override suspend fun navigateToSignUp() {
        router.navigateTo(AuthScreens.SignUpScreen())
    }

    /**
     * Three cases: portal flavor with the portal app id gets the app list as root; portal flavor
     * with any other id gets main alone; any other flavor gets main as root with permissions
     * pushed above it.
     */
    override suspend fun navigateToMain() {
        if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PortalConstants.PORTAL_APP_ID) router.newRootScreen(SplashScreens.AppListScreen())
        else if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) router.newRootScreen(MainScreens.MainScreen())
        else router.newRootChain(
            MainScreens.MainScreen(),
            AuthScreens.PermissionsScreen()
        )
    }

    /**
     * Same split as navigateToMain, but the non-portal case uses newChain, which keeps the current
     * stack and pushes profile then permissions, so back can reach sign-in again.
     */
    override suspend fun navigateToProfile() {
        if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PortalConstants.PORTAL_APP_ID) router.newRootScreen(SplashScreens.AppListScreen())
        else if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) router.newRootScreen(AuthScreens.ProfileScreen())
        else router.newChain(
            AuthScreens.ProfileScreen(),
            AuthScreens.PermissionsScreen()
        )
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToAppList() {
        router.newRootScreen(SplashScreens.AppListScreen())
    }

    override suspend fun navigateToOAuthLogin(url: String, callback: String, title: String) {
        router.navigateTo(AuthScreens.OAuthLoginScreen(url, callback, title))
    }

    override suspend fun listenOAuthLoginCode(): Flow<String> = callbackFlow {
        // The sender of "code" must pass a String or the cast throws; the handler is disposed once
        // collection stops.
        val handler = router.setResultListener("code") { result ->
            trySend(result as String)
        }

        awaitClose { handler.dispose() }
    }
}
