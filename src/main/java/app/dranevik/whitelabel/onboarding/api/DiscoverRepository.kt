/*
 * load triggers work without returning a result. DiscoverDto values come only from
 * provideDiscover.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import kotlinx.coroutines.flow.Flow

interface DiscoverRepository {
    suspend fun load()

    fun provideDiscover(): Flow<DiscoverDto>
}
