/*
 * Copies the landing screen's secondary button colours from each emitted OnboardDto into the
 * settings state as the selected tag colours, then asks the view model to load tags.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Collector for OnboardDto. */
internal class OnBoardingCollector(
  private val intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
  private val viewModel: ProfileSettingsViewModel,
) : FlowCollector<OnboardDto> {
  override suspend fun emit(value: OnboardDto) {
    intent.reduce {
      state.copy(
        selectedTagBackgroundColor = value.brandingDto.screensDto.landingScreenDto.buttonSecondaryColor,
        selectedTagTextColor = value.brandingDto.screensDto.landingScreenDto.buttonTextSecondaryColor,
      )
    }
    // This runs after the reduce, so the tag colours are already in state when tag loading begins,
    // once per emission.
    viewModel.apply { getTags() }
  }
}
