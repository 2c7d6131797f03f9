package app.dranevik.auth.router

import app.dranevik.auth.AuthScreens
import app.dranevik.auth.ui.phone.PhoneContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class PhoneRouterImpl @Inject constructor(
    private val router: Router,
) : PhoneContract.Router {
    override suspend fun navigateToOtp(vararg pair: Pair<String, *>) {
        // Each pair is forwarded as a separate vararg argument to the OTP screen.
        router.navigateTo(AuthScreens.OtpScreen(otpArgs = pair))
    }

    override suspend fun navigateToSignUp() {
        router.navigateTo(AuthScreens.SignUpScreen())
    }

    override suspend fun navigateBack() {
        router.exit()
    }
}
