/*
 * Fills a discover group store from the network and exposes it as a flow; load() and
 * provideDiscoverGroup() share data only through DiscoverGroupStore.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupStore
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverPeopleGroupDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class DiscoverGroupRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val discoverStore: DiscoverGroupStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI,
) : DiscoverGroupRepository {

    override suspend fun load() {
        withContext(dispatcher.IO) {
            // collectLatest cancels the block still running for an older appInfo when a new one
            // arrives, and load() suspends until appInfo completes.
            appInfoSource.appInfo.collectLatest { appInfo ->
                api.live(LiveDto(appInfo.appId, Settings.GroupFilter, 1))
                // Each emitted value is saved as it comes, after the live call above returns.
                api.loadDiscoverGroup(appInfo.appId.toString())
                    .collect { discoverStore.save(items = it) }
            }
        }
    }

    override fun provideDiscoverGroup(): Flow<DiscoverPeopleGroupDto> {
        // Only the store's upstream runs on IO; collectors keep their own context.
        return discoverStore.load().flowOn(dispatcher.IO)
    }
}
