/*
 * load streams DiscoverDto values, and the suspending save returns a DiscoverDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import kotlinx.coroutines.flow.Flow

interface DiscoverStore {
    fun load(): Flow<DiscoverDto>

    suspend fun save(discoverDto: DiscoverDto): DiscoverDto
}
