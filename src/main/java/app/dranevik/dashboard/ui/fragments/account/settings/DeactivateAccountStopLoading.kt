/*
 * Stateless reducer object, passed to reduce after the deactivate-account request finishes, that
 * sets isLoading to false and keeps the other state fields.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DeactivateAccountStopLoading : (@JvmSuppressWildcards SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State {

    override fun invoke(context: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return context.state.copy(isLoading = false)
    }

}
