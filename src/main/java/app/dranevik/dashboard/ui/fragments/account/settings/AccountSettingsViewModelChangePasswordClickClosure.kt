/*
 * Handles a tap on the change-password control inside an Orbit intent, branching on the current
 * state's admin flag to either expand the password section or post a side effect.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelChangePasswordClickClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // Only admins may change the password; everyone else gets an illegal action effect
        if (syntax.state.isAdmin) {
            // Only isExpanded changes here, so any text already typed into the password fields
            // carries over.
            val password = syntax.state.password.copy(isExpanded = true)
            syntax.reduce { state.copy(password = password) }
        } else {
            syntax.postSideEffect(AccountSettingsContract.SideEffect.IllegalAction)
        }
    }
}
