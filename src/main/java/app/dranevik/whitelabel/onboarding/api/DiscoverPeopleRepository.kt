/*
 * Uses the same DTO type as the group repository. load returns nothing, and provideDiscoverPeople
 * streams DiscoverPeopleGroupDto values.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import kotlinx.coroutines.flow.Flow

interface DiscoverPeopleRepository {
    suspend fun load()

    fun provideDiscoverPeople(): Flow<DiscoverPeopleGroupDto>
}
