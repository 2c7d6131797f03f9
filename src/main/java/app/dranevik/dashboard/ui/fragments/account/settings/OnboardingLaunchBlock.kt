/*
 * Starts onboarding collection in the view model's scope on the IO dispatcher and returns at once.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.viewModelScope
import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnboardingLaunchBlock(
    private val model: AccountSettingsViewModel,
    private val syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>,
) {
    operator fun invoke() {
        // viewModelScope cancels this coroutine when the view model is cleared, which ends
        // collection, and invoke itself neither suspends nor waits.
        model.viewModelScope.launch(model.dispatchers.io) {
            OnboardingBlock(model, syntax)()
        }
    }
}
