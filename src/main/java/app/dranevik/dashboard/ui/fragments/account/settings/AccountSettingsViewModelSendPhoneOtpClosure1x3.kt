/*
 * Clears the loading flag that the first OTP step sets, returning a copy of the state with every
 * other field unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object AccountSettingsViewModelSendPhoneOtpClosure1x3 :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(isLoading = false)
    }
}
