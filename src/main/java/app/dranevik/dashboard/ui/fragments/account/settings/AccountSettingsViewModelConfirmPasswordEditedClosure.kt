/*
 * Intent body that stores the edited confirm-password text in state.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelConfirmPasswordEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // Built from the state read before reduce and swapped in whole; nothing here compares it
        // with the new password.
        val password = syntax.state.password.copy(
            confirmNewPassword = text
        )
        syntax.reduce { state.copy(password = password) }
    }
}
