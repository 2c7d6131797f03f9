/*
 * FlowCollector that passes every OnboardDto emitted by the collected flow straight to the
 * fragment's updateUi.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileSettingsFragmentOnViewCreatedClosure3x1(private val fragment: ProfileSettingsFragment) :
    FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        fragment.updateUi(value)
    }
}
