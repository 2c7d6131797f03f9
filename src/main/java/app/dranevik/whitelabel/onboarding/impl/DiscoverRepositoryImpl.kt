/*
 * Loads Discover data for the current app id into DiscoverStore and serves readers from that
 * store. load calls api.live before loadDiscover for each app info, and provideDiscover only reads
 * what load has saved.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.DiscoverRepository
import app.dranevik.whitelabel.onboarding.api.DiscoverStore
import app.dranevik.whitelabel.onboarding.api.response.discover.DiscoverDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DiscoverRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val discoverStore: DiscoverStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : DiscoverRepository {

    override suspend fun load() = withContext(dispatcher.IO) {
        // collectLatest cancels an unfinished fetch when a newer app info arrives, and load
        // suspends until the appInfo flow completes.
        appInfoSource.appInfo.collectLatest { info ->
            api.live(
                LiveDto(
                    info.appId,
                    Settings.DiscoverCase,
                    1
                )
            )
            api.loadDiscover(info.appId.toString()).collect(discoverStore::save)
        }
    }

    /**
     * Store reads run upstream on the IO dispatcher, while collectors keep their own context.
     */
    override fun provideDiscover(): Flow<DiscoverDto> = discoverStore.load().flowOn(dispatcher.IO)

}
