/*
 * Contract for fetching portal onboarding configuration with a suspend call and observing it as a
 * Flow of PortalOnboardingDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import kotlinx.coroutines.flow.Flow

interface PortalOnboardingRepository {
    suspend fun load()

    fun providePortalOnboarding(): Flow<PortalOnboardingDto>
}
