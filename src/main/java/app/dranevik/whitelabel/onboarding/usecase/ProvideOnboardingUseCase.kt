/*
 * Supplies the onboarding content as a Flow. The operator modifier allows the useCase() call
 * syntax.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.onboarding.Onboard

import kotlinx.coroutines.flow.Flow

interface ProvideOnboardingUseCase {
    operator fun invoke(): Flow<Onboard>
}
