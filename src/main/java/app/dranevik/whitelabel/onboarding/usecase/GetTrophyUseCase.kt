/*
 * Supplies the Trophy configuration as a Flow, callable as useCase().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.Trophy

import kotlinx.coroutines.flow.Flow

interface GetTrophyUseCase {
    operator fun invoke(): Flow<Trophy>
}
