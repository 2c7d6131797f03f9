/*
 * Flow collector that hands each OnboardDto it receives to the captured fragment's updateUi and
 * does nothing else with the value.
 */
package app.dranevik.auth.ui.email

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.FlowCollector

internal class SignInEmailFragmentOnViewCreatedClosure3x1(
    private val fragment: SignInEmailFragment
): FlowCollector<OnboardDto> {
    override suspend fun emit(value: OnboardDto) {
        fragment.updateUi(value)
    }

    // Equality follows the bound updateUi reference, so collectors for the same fragment match
    private val functionDelegate: Function<*>
        get() = fragment::updateUi

    /**
     * An object of any other type is never equal, even a plain fragment::updateUi reference.
     */
    override fun equals(other: Any?): Boolean =
        other is SignInEmailFragmentOnViewCreatedClosure3x1 && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
