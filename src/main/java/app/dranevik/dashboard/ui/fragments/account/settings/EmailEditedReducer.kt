/*
 * A reducer that writes the typed text into newEmail of the given email snapshot and stores it in
 * state, leaving the other fields untouched.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EmailEditedReducer(private val email: Email, private val text: String) :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    override fun invoke(
        transaction: SimpleContext<AccountSettingsContract.State>
    ): AccountSettingsContract.State = with(transaction) {
        state.copy(email = email.copy(newEmail = text))
    }
}
