/*
 * Serves as a flow collector that hands each OnboardDto the flow emits to the fragment's updateUi,
 * one value per emit call.
 */
package app.dranevik.auth.ui.phone

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.FlowCollector

internal class SignInPhoneFragmentOnViewCreatedClosure3x1(
    private val fragment: SignInPhoneFragment,
) : FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        fragment.updateUi(value)
    }
}
