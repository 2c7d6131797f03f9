/*
 * Keeps CommunityImpactSettingsDto. load gives a Flow to observe, and save suspends and returns a
 * settings object.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import kotlinx.coroutines.flow.Flow

interface CommunityStore {
    fun load(): Flow<CommunityImpactSettingsDto>

    suspend fun save(communityImpactSettingsDto: CommunityImpactSettingsDto): CommunityImpactSettingsDto
}
