/*
 * Collects OnboardDto values from a flow and passes each one, in emission order, to the fragment's
 * updateUi.
 */
package app.dranevik.auth.ui.otp

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.FlowCollector

internal class VerificationCodeFragmentOnViewCreatedClosure3x1(
    private val fragment: VerificationCodeFragment
) : FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        fragment.updateUi(value)
    }
}
