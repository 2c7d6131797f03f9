/*
 * Routes the sign-up screen back, on to OTP entry, or into profile setup depending on the build
 * flavor.
 */
package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.signup.SignUpContract
import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class SignUpRouterImpl @Inject constructor(
    private val router: Router,
    private val appConfig: AppConfig
) : SignUpContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToOtp(vararg pair: Pair<String, *>) {
        // The key/value pairs are spread unchanged into the OTP screen's arguments.
        router.navigateTo(AuthScreens.OtpScreen(*pair))
    }

    override suspend fun navigateToProfile() {
        // Portal flavor resets the stack to the profile alone; other flavors keep the stack and
        // push profile then permissions on top.
        if(appConfig.flavor == Flavor.DRANEVIK_PORTAL) router.newRootChain(AuthScreens.ProfileScreen())
        else router.newChain(
            AuthScreens.ProfileScreen(),
            AuthScreens.PermissionsScreen()
        )
    }
}
