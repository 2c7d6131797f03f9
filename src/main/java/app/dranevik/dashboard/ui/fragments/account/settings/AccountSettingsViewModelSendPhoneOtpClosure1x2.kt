/*
 * Stores the hash from a successful OTP request in the phone state; once otpHash is non-blank,
 * edited text goes to otp instead of newPhone.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class AccountSettingsViewModelSendPhoneOtpClosure1x2(
    private val response: Try<String>
) : (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(
            phone = context.state.phone.copy(
                otpHash = (response as Try.Success).data
            ),
        )
    }
}
