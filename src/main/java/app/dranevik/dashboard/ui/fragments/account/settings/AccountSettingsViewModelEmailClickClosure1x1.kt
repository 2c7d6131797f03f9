/*
 * Reducer that sets the state's email to the value captured at construction, for use with Orbit's
 * reduce.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Opens up the Change Email State
 */
internal class AccountSettingsViewModelEmailClickClosure1x1(private val email: Email):
    (@JvmSuppressWildcards SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {
    /**
     * Only email changes, and copy keeps every other state field as it was.
     */
    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State =
        context.state.copy(email = email)
}
