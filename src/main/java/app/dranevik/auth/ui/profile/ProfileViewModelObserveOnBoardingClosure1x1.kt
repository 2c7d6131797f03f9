/*
 * Reacts to every onboarding value by calling getTags on the view model, ignoring the emitted
 * value itself.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileViewModelObserveOnBoardingClosure1x1(private val model: ProfileViewModel) : FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        model.getTags()
    }
}
