/*
 * Coroutine body that moves the app between light and night themes. When the requested mode
 * differs from the one in state, it sets AppCompat's default night mode, saves the choice through
 * the view model's account source, and then records it in Orbit state.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.appcompat.app.AppCompatDelegate
import app.dranevik.core.status.UiMode
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelChangeUiModeClosure1x1(
    private val uiMode: UiMode,
    private val syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>,
    private val viewModel: AccountSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Apply and persist the mode only when it actually changes
        if (uiMode != syntax.state.uiMode) {
            // Modes other than LIGHT and NIGHT touch neither the platform nor storage but still
            // reach the reduce below.
            when (uiMode) {
                UiMode.LIGHT -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    viewModel.accountSource.updateUiMode(UiMode.LIGHT)
                }
                UiMode.NIGHT -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    viewModel.accountSource.updateUiMode(UiMode.NIGHT)
                }
                else -> {
                }
            }
            syntax.reduce { state.copy(uiMode = uiMode) }
        }
    }
}
