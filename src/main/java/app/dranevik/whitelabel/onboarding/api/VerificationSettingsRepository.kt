/*
 * Contract for fetching whitelabel verification settings with a suspend call and observing them as
 * a Flow of VerificationSettingsWhitelabelDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import kotlinx.coroutines.flow.Flow

interface VerificationSettingsRepository {
    suspend fun load()

    fun provideVerificationSettingsConfiguration(): Flow<VerificationSettingsWhitelabelDto>
}
