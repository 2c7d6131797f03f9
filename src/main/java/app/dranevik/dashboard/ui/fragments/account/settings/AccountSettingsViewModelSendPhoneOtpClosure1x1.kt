/*
 * Returns a copy of the current state with the loading flag set and every other field unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object AccountSettingsViewModelSendPhoneOtpClosure1x1 :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(isLoading = true)
    }
}
