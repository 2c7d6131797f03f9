/*
 * load streams IntegrationDto as a Flow, and save suspends and returns an IntegrationDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import kotlinx.coroutines.flow.Flow

interface IntegrationStore {
    fun load(): Flow<IntegrationDto>

    suspend fun save(integrationDto: IntegrationDto): IntegrationDto
}
