/*
 * Supplies the home configuration as a Flow, called as useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.HomeConfig

import kotlinx.coroutines.flow.Flow

interface HomeConfigUseCase {
    fun invoke(): Flow<HomeConfig>
}
