/*
 * Handles a cancel on the password section by collapsing it in state. Unlike the email and phone
 * cancels, it posts no side effect and leaves the other password fields as they are.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelCancelPasswordClickClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) {
        val password = syntax.state.password.copy(isExpanded = false)
        syntax.reduce {
            state.copy(password = password)
        }
    }
}
