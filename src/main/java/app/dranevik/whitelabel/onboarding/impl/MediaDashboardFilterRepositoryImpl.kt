/*
 * Fetches media dashboard filters for the current app identity and saves them to a store that
 * readers observe. Unlike the integration repository, load wraps all of its work in
 * withContext(IO).
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterRepository
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterStore
import app.dranevik.whitelabel.onboarding.api.response.MediaDashboardFilterDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class MediaDashboardFilterRepositoryImpl
@Inject
constructor(
    private val dispatcher: CoroutineDispatchers,
    internal val mediaDashboardFilterStore: MediaDashboardFilterStore,
    internal val appInfoSource: AppInfoSource,
    internal val api: OnboardAPI
) : MediaDashboardFilterRepository {

    override suspend fun load() =
        withContext(dispatcher.IO) {
            // Each new appInfo cancels the live call or fetch still in flight for the previous
            // appId, so stale filters are not saved.
            appInfoSource.appInfo.collectLatest {
                // The live call comes first. If it throws, the exception leaves load and no filter
                // is fetched.
                api.live(
                    LiveDto(
                        it.appId,
                        Settings.MediaDashboardFilter,
                        1
                    )
                )
                // Every emitted filter is saved in order.
                api.loadMediaDashboardFilter(it.appId.toString())
                    .collect(mediaDashboardFilterStore::save)
            }
        }

    // This reads only cached values, so it emits nothing new until load has saved.
    override fun provideMediaDashboardFilter(): Flow<MediaDashboardFilterDto> =
        mediaDashboardFilterStore.load().flowOn(dispatcher.IO)
}
