/*
 * load has no result; the DiscoverPeopleGroupDto reaches readers through the Flow from
 * provideDiscoverGroup.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import kotlinx.coroutines.flow.Flow

interface DiscoverGroupRepository {
    suspend fun load()

    fun provideDiscoverGroup(): Flow<DiscoverPeopleGroupDto>
}
