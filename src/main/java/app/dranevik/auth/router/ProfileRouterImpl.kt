/*
 * Implements the profile screen's navigation on a shared Cicerone Router: forward moves push auth
 * screens, sign-in replaces the current screen, and leaving the profile resets the stack to a new
 * root. Results from the location and referral screens come back as Flows built with callbackFlow.
 * Each Flow wraps a router result listener keyed by a constant name, and the listener is disposed
 * when the collector stops.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.profile.ProfileContract
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.core.status.PortalConstants
import app.dranevik.feature.profile.model.LocationModel
import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.main.MainScreens
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ProfileRouterImpl @Inject constructor(
    private val router: Router,
    private val appInfoSource: AppInfoSource,
    private val appConfig: AppConfig
) : ProfileContract.Router {

    override suspend fun navigateToSignIn() {
        // replaceScreen swaps out the current screen, so going back from sign-in skips the profile
        // screen.
        router.replaceScreen(AuthScreens.SignInScreen())
    }

    override suspend fun navigateToMain() {
        // Only app id 76 in the DRANEVIK_PORTAL flavor opens the app list as the new root. Every
        // other combination lands on the main screen.
        if (appInfoSource.appId == PortalConstants.PORTAL_APP_ID && appConfig.flavor == Flavor.DRANEVIK_PORTAL) router.newRootScreen(SplashScreens.AppListScreen())
        else router.newRootScreen(MainScreens.MainScreen())
    }

    override suspend fun navigateToLocation() {
        router.navigateTo(AuthScreens.LocationScreen())
    }

    override suspend fun navigateToRefer() {
        router.navigateTo(AuthScreens.ReferScreen())
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    override fun listenReferredBy(): Flow<SearchAccountModel> = callbackFlow {
        // The key matches the one ReferredByRouterImpl sends the chosen account under; a result of
        // any other type under this key makes the cast throw.
        val handler = router.setResultListener(RESULT_REFER) { result ->
            trySend(result as SearchAccountModel)
        }

        // Keeps the flow open until collection is cancelled, then disposes the handler so the
        // router no longer holds this listener.
        awaitClose { handler.dispose() }
    }

    override fun listenSelectedLocation(): Flow<LocationModel> = callbackFlow {
        val handler = router.setResultListener(RESULT_LOCATION) { result ->
            trySend(result as LocationModel)
        }

        awaitClose { handler.dispose() }
    }

    private companion object {
        /**
         * The same string ReferredByRouterImpl uses in sendResult; changing one without the other
         * breaks the hand-off.
         */
        const val RESULT_REFER = "REFERRED_BY"

        const val RESULT_LOCATION = "LOCATION"
    }
}
