package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Routes one edited text field into the phone state: it becomes the number until an OTP hash
 * exists, then the OTP code.
 */
class AccountSettingsViewModelPhoneEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) {
        // Read once so both branches copy from the same phone snapshot.
        val phone = syntax.state.phone
        // Until an OTP has been requested the text is the number, afterwards it is the code
        if (phone.otpHash.isBlank()) syntax.reduce {
            state.copy(phone = phone.copy(newPhone = text))
        }
        else syntax.reduce {
            state.copy(phone = phone.copy(otp = text))
        }
    }
}
