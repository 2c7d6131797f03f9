/*
 * Records text typed into the email field by reading the current email from state and letting
 * EmailEditedReducer build the next state with that text as newEmail.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelEmailEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // This snapshot is read once, before reduce runs, and the reducer copies it.
        val email: Email = syntax.state.email
        syntax.reduce(reducer = EmailEditedReducer(email = email, text = text))
    }
}
