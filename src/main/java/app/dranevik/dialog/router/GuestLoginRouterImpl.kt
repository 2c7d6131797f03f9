/*
 * Turns guest-login navigation requests into Cicerone forward transitions onto auth and host
 * screens, and exposes OAuth login codes as a flow. navigateToOAuthLogin opens the OAuth screen,
 * and listenOAuthLoginCode collects results delivered under the "code" key.
 */
package app.dranevik.dialog.router

import app.dranevik.auth.AuthScreens
import app.dranevik.dialog.ui.guest.GuestLoginContract
import app.dranevik.ui.SplashScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GuestLoginRouterImpl @Inject constructor(
    private val router: Router
) : GuestLoginContract.Router {

    override fun navigateToMain() {
        router.navigateTo(SplashScreens.HostActivity())
    }

    override fun navigateToPhone() {
        router.navigateTo(AuthScreens.PhoneScreen())
    }

    override fun navigateToEmail() {
        router.navigateTo(AuthScreens.EmailScreen())
    }

    override fun navigateToProfile() {
        router.navigateTo(AuthScreens.ProfileScreen())
    }

    override fun navigateToSignUp() {
        router.navigateTo(AuthScreens.SignUpScreen())
    }

    override suspend fun navigateToOAuthLogin(url: String, callback: String, title: String) {
        router.navigateTo(AuthScreens.OAuthLoginScreen(url, callback, title))
    }

    override suspend fun listenOAuthLoginCode(): Flow<String> = callbackFlow {
        val handler = router.setResultListener("code") {
            // The result is cast to String, so a result of any other type throws here.
            trySend(it as String)
        }

        // Disposing on close removes the result listener once the collector stops, so it does not
        // outlive the flow.
        awaitClose {
            handler.dispose()
        }
    }
}
