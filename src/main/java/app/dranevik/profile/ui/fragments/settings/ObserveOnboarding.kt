/*
 * Streams onboarding data into this Orbit intent, handing each emitted value to an
 * OnBoardingCollector.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<State, SideEffect>.observeOnboarding(
    viewModel: ProfileSettingsViewModel,
) {
    // collect suspends the calling intent until the repository's flow completes.
    viewModel.onboardingRepository.provideOnboarding()
        .collect(OnBoardingCollector(this, viewModel))
}
