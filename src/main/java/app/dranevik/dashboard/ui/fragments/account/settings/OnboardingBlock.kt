/*
 * Collects the onboarding configuration flow and forwards each emitted value to
 * OnboardingCollector, which writes it into the settings state.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnboardingBlock(
    private val model: AccountSettingsViewModel,
    private val syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>,
) {

    suspend operator fun invoke() {
        // Suspends for as long as the repository's flow keeps emitting, and OnboardingLaunchBlock
        // runs it in its own coroutine.
        model.onboardingRepository
            .provideOnboarding()
            .collect(
                OnboardingCollector(syntax)
            )
    }
}
