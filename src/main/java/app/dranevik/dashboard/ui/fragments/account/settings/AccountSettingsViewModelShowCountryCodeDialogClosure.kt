/*
 * Orbit intent body that posts ShowCodeDialog as a one-off side effect through the given
 * SimpleSyntax, leaving state unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts the side effect that opens the country code dialog.
internal class AccountSettingsViewModelShowCountryCodeDialogClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // Sent as a side effect rather than stored in state, so later state emissions do not
        // reopen the dialog.
        syntax.postSideEffect(AccountSettingsContract.SideEffect.ShowCodeDialog)
    }
}
