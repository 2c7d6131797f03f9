/*
 * Reducer that stores a captured UI mode in state and changes nothing else; it writes the mode
 * even when unchanged, and neither applies the theme nor saves it.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.core.status.UiMode
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AccountSettingsViewModelCheckUiModeClosure1x1(
    private val uiMode: UiMode
) : ((SimpleContext<AccountSettingsContract.State>) -> AccountSettingsContract.State) {
    override fun invoke(ctx: SimpleContext<AccountSettingsContract.State>): AccountSettingsContract.State {
        return ctx.state.copy(
            uiMode = uiMode
        )
    }
}
