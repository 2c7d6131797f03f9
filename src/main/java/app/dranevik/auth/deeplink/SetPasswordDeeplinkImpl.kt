/*
 * Handles a SET_PASSWORD deep link the same way the email confirmation link does. The OTP number,
 * hash, email and optional account id from the JSON become arguments of a sign-in screen set as
 * the new root chain.
 */
package app.dranevik.auth.deeplink

import app.dranevik.auth.AuthScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Router
import dagger.multibindings.StringKey
import javax.inject.Inject
import org.json.JSONObject

@StringKey("SET_PASSWORD")
class SetPasswordDeeplinkImpl @Inject constructor(
    private val router: Router,
) : BranchLinkProcessor {

    override suspend fun process(data: JSONObject) {
        try {
            val otp = data.getString("otpNumber")
            val otpHash = data.getString("otpHash")
            val email = data.getString("emailId")
            // An absent accountId gives null; a present one must parse as a Long, e.g. "7" becomes
            // 7L.
            val accountId = if (data.has("accountId")) {
                val accountIdString = data.getString("accountId")
                accountIdString.toLong()
            } else {
                null
            }
            navigateToSignIn(otp, otpHash, email, accountId)
        } catch (e: Exception) {
            // A missing key or non-numeric account id lands here and falls back to a bare sign-in
            // root.
            router.newRootScreen(AuthScreens.SignInScreen())
        }
    }

    private fun navigateToSignIn(otp: String, otpHash: String, email: String, accountId: Long?) {
        router.newRootChain(
            AuthScreens.SignInScreen(otpNumber = otp, emailId = email, otpHash = otpHash, accountId = accountId),
        )
    }

    private companion object {
        const val email = "emailId"
        const val otpHash = "otpHash"
        const val otp = "otpNumber"
        const val accountId = "accountId"
    }
}
