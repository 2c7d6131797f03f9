/*
 * Suspending block that opens the OTP screen through the view model's router. It reads the State
 * snapshot passed in at construction, so reductions made after that point are not seen.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.feature.auth.api.network.response.AuthType
import kotlinx.coroutines.CoroutineScope

internal class SignUpViewModelOpenOtpClosure(
    private val state: SignUpContract.State,
    private val viewModel: SignUpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // EMAIL passes the email and otpHashEmail. PHONE passes otpHashPhone, code, phone,
        // linkedAccountId and ipAddress. Both pass authType and authMethod, and any other authType
        // throws IllegalStateException.
        when (state.authType) {
            AuthType.EMAIL -> {
                viewModel.router.navigateToOtp(
                    "EMAIL" to state.email.email,
                    "OTP_HASH" to state.otpHashEmail,
                    "AUTH_TYPE" to state.authType,
                    "AUTH_METHOD" to state.authMethod,
                )
            }
            AuthType.PHONE -> {
                viewModel.router.navigateToOtp(
                    "OTP_HASH" to state.otpHashPhone,
                    "COUNTRY_CODE" to state.code,
                    "PHONE" to state.phone.phone,
                    "AUTH_TYPE" to state.authType,
                    "AUTH_METHOD" to state.authMethod,
                    "LINKED_ACCOUNT_ID" to state.linkedAccountId,
                    "IP_ADDRESS" to state.ipAddress
                )
            }
            else -> throw IllegalStateException()
        }
    }
}
