package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object AccountSettingsViewModelSendPhoneOtpClosure1x3 :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    /**
     * Final step of sending the OTP: clears loading.
     */
    override fun invoke(p1: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return p1.state.copy(isLoading = false)
    }
}
