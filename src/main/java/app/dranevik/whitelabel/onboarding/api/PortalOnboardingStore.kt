/*
 * Storage contract for portal onboarding data: a Flow to observe what is kept and a suspend save
 * that hands back a PortalOnboardingDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.PortalOnboardingDto
import kotlinx.coroutines.flow.Flow

interface PortalOnboardingStore {
    fun load(): Flow<PortalOnboardingDto>

    suspend fun save(onboard: PortalOnboardingDto): PortalOnboardingDto
}
