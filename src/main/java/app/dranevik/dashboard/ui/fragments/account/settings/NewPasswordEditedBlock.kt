/*
 * Records the edited new-password text in screen state and keeps the password's other fields as
 * they were.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewPasswordEditedBlock(private val text: String) {
    suspend operator fun invoke(syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>) {
        // Copying from the current state keeps oldPassword: with old "a", typing "b" gives old "a"
        // and new "b".
        val newPassword = syntax.state.password.copy(newPassword = text)
        syntax.reduce(NewPasswordReducer(newPassword))
    }
}
