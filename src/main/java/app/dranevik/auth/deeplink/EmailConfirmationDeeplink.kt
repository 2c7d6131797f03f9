/*
 * Handles a string-keyed deep link payload for email verification. It reads the OTP number, OTP
 * hash, email and an optional account id from the JSON, then makes a sign-in screen carrying them
 * the new root chain.
 */
package app.dranevik.auth.deeplink

import app.dranevik.auth.AuthScreens
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Router
import dagger.multibindings.StringKey
import javax.inject.Inject
import org.json.JSONObject

@StringKey("SEND_EMAIL_VERIFICATION")
class EmailConfirmationDeeplink @Inject constructor(
    private val router: Router,
) : BranchLinkProcessor {

    override suspend fun process(data: JSONObject) {
        try {
            val otp = data.getString("otpNumber")
            val otpHash = data.getString("otpHash")
            val email = data.getString("emailId")
            // accountId may be absent, which gives null; when present it must parse as a Long,
            // e.g. "42" gives 42L.
            val accountId = if (data.has("accountId")) {
                val accountIdString = data.getString("accountId")
                accountIdString.toLong()
            } else {
                null
            }
            navigateToSignIn(otp, otpHash, email, accountId)
        } catch (e: Exception) {
            // Any missing key or unparsable account id ends here, so sign-in still opens, just
            // without the OTP data.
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
