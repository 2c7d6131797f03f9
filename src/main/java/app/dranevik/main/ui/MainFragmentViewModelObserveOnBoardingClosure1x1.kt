/*
 * Copies each onboarding payload's default app feature into the view model, so the latest emission
 * wins.
 */
package app.dranevik.main.ui

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.FlowCollector

class MainFragmentViewModelObserveOnBoardingClosure1x1(
    private val viewModel: MainFragmentViewModel,
) : FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        viewModel._appDefaultFeature.value = value.appDefaultFeature
    }
}
