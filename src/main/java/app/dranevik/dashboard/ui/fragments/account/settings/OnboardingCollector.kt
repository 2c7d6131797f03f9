/*
 * Turns each onboarding response into a state update of the email-verification flag.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnboardingCollector(
    private val syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>,
) : FlowCollector<OnboardDto> {
    /**
     * Runs once per emission, and each call overwrites hasVerification, so the latest response
     * wins: true and then false leaves false.
     */
    override suspend fun emit(value: OnboardDto) {
        // Only the verification requirement is read, and the rest of the response is ignored here.
        val hasVerification = value.additionalSettingsDto.requireEmailVerification
        syntax.reduce(
            OnboardingVerificationReducer(hasVerification)
        )
    }
}
