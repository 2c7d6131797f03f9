/*
 * Holds a reducer that marks the password as changed. It returns a copy of the current state with
 * passwordChanged set to true and all other fields kept.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object AccountSettingsViewModelChangePasswordClosure1x1 :
    (SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State =
        context.state.copy(passwordChanged = true)
}
