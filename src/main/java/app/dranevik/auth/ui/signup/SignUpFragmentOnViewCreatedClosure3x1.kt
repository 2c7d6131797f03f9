/*
 * Flow collector that passes each non-null OnboardDto to the fragment's updateUi; null emissions
 * are dropped and trigger no call at all.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.FlowCollector

internal class SignUpFragmentOnViewCreatedClosure3x1<T>(private val fragment: SignUpFragment) : FlowCollector<OnboardDto?> {
    override suspend fun emit(value: OnboardDto?) {
        value?.let { fragment.updateUi(it) }
    }
}
