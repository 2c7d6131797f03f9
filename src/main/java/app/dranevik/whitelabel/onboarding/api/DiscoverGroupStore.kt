/*
 * Stores a DiscoverPeopleGroupDto. save suspends and returns one, and load exposes the stored
 * value as a Flow.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import kotlinx.coroutines.flow.Flow

interface DiscoverGroupStore {
    fun load(): Flow<DiscoverPeopleGroupDto>

    suspend fun save(items: DiscoverPeopleGroupDto): DiscoverPeopleGroupDto
}
