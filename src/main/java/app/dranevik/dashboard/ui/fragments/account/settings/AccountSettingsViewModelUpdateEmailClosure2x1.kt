/*
 * Function object passed to an Orbit reduce: given the reduce context, it returns a copy of the
 * current state with only email replaced by the Email captured at construction.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that replaces the email part of the state.
internal class AccountSettingsViewModelUpdateEmailClosure2x1(private val email : Email) :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    override fun invoke(
        reduce: SimpleContext<AccountSettingsContract.State>
    ): AccountSettingsContract.State = reduce.state.copy(email = email)
}
