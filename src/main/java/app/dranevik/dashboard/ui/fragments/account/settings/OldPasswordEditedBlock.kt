/*
 * Records the edited old-password text in screen state and keeps the password's other fields as
 * they were.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OldPasswordEditedBlock(private val text: String) {
    suspend operator fun invoke(syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>) {
        // Copying from the current state keeps newPassword: with new "b", typing "a" gives old "a"
        // and new "b".
        val oldPassword = syntax.state.password.copy(oldPassword = text)
        syntax.reduce(OldPasswordReducer(oldPassword))
    }
}
