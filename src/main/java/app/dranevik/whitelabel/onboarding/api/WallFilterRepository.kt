/*
 * Contract for fetching activity wall filter configuration with a suspend call and observing it as
 * a Flow.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto
import kotlinx.coroutines.flow.Flow

interface WallFilterRepository {
    suspend fun load()

    fun provideWallFilter(): Flow<WallFilterDto>
}
