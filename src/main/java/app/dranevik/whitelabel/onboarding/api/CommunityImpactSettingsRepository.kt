/*
 * Two separate calls: load is a suspending trigger with no result, and
 * provideCommunityImpactSettings streams the settings as a Flow.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import kotlinx.coroutines.flow.Flow

interface CommunityImpactSettingsRepository {
    suspend fun load()

    fun provideCommunityImpactSettings(): Flow<CommunityImpactSettingsDto>
}
