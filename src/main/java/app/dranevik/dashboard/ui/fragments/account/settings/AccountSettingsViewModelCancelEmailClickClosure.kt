/*
 * Handles a cancel on the email editor. It posts the previous address to the view as a side
 * effect, then clears the pending new address and collapses the section in state.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelCancelEmailClickClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) {
        // The cleared copy is built from state before the reduce, so oldEmail carries over
        // unchanged.
        val email = syntax.state.email.copy(newEmail = "", isExpanded = false)
        // Posted before the reduce, with the address still read from the current state.
        syntax.postSideEffect(
            AccountSettingsContract.SideEffect.CancelEmail(syntax.state.email.oldEmail)
        )
        syntax.reduce {
            state.copy(email = email)
        }
    }
}
