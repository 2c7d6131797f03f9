/*
 * Expands the email section when it is clicked, inside an Orbit intent block.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelEmailClickClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // Only isExpanded changes; the other email fields are carried over from the state read
        // here and handed to the reducer.
        val email = syntax.state.email.copy(isExpanded = true)
        syntax.reduce(reducer = AccountSettingsViewModelEmailClickClosure1x1(email))
    }
}
