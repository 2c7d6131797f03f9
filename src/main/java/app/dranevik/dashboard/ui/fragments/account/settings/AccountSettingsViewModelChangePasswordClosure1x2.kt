/*
 * Reducer that clears the loading flag and keeps every other state field, held as a singleton for
 * reduce calls.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object AccountSettingsViewModelChangePasswordClosure1x2 : ((SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State) {
    override fun invoke(ctx: SimpleContext<AccountSettingsContract.State>) = ctx.state.copy(
        isLoading = false
    )
}
