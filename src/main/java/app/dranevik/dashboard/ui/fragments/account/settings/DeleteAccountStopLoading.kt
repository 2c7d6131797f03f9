/*
 * Counterpart of DeleteAccountStartLoading, run after either delete outcome, returning a state
 * copy with isLoading false and everything else unchanged.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DeleteAccountStopLoading : (@JvmSuppressWildcards SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(isLoading = false)
    }

}
