/*
 * Keeps a MediaDashboardFilterDto. load gives a Flow to observe, and the suspending save returns a
 * MediaDashboardFilterDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import kotlinx.coroutines.flow.Flow

interface MediaDashboardFilterStore {
    fun load(): Flow<MediaDashboardFilterDto>

    suspend fun save(mediaDashboardFilterDto: MediaDashboardFilterDto): MediaDashboardFilterDto
}
