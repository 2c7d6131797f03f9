/*
 * Reducer object handed to reduce before the delete-account use case runs, returning a copy of the
 * state with isLoading set to true.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DeleteAccountStartLoading : (@JvmSuppressWildcards SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(isLoading = true)
    }

}
