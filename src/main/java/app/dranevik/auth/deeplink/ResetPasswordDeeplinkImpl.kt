/*
 * Handles a FORGOT_PASSWORD deep link by reading the email and token, then replacing the stack
 * with sign-in under the reset screen, so leaving reset returns to sign-in.
 */
package app.dranevik.auth.deeplink

import app.dranevik.auth.AuthScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Router
import dagger.multibindings.StringKey
import javax.inject.Inject
import org.json.JSONObject

@StringKey("FORGOT_PASSWORD")
class ResetPasswordDeeplinkImpl @Inject constructor(private val router: Router) : BranchLinkProcessor {
    override suspend fun process(data: JSONObject) {
        // Nothing is caught here: a missing emailId or token throws JSONException to the caller.
        val email = data.getString(EMAIL_ID)
        val token = data.getString(TOKEN)
        navigateToForgetPassword(email, token)
    }

    private fun navigateToForgetPassword(email: String, token: String) {
        router.newRootChain(AuthScreens.SignInScreen(), AuthScreens.ResetScreen(email, token, false))
    }

    private companion object {
        const val EMAIL_ID = "emailId"
        const val TOKEN = "token"
    }
}
