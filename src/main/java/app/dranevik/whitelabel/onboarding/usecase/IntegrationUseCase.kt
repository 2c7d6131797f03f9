/*
 * A suspend operator, so useCase() must be called inside a coroutine before its Flow of
 * Integration can be collected.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.Integration

import kotlinx.coroutines.flow.Flow

interface IntegrationUseCase {
    suspend operator fun invoke(): Flow<Integration>
}
