/*
 * load returns nothing, so MediaDashboardFilterDto values come only from the Flow of
 * provideMediaDashboardFilter.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import kotlinx.coroutines.flow.Flow

interface MediaDashboardFilterRepository {
    suspend fun load()

    fun provideMediaDashboardFilter(): Flow<MediaDashboardFilterDto>
}
