/*
 * Here the trigger is named loadData, not load. IntegrationDto values reach callers only through
 * provideIntegrationDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import kotlinx.coroutines.flow.Flow

interface IntegrationRepository {
    suspend fun loadData()

    fun provideIntegrationDto(): Flow<IntegrationDto>
}
