/*
 * Keeps a local copy of the activity wall filter in step with the server for the current app. load
 * keeps running while appInfo emits and saves each filter the API returns. provideWallFilter only
 * reads the store, so it serves whatever was last saved.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.WallFilterRepository
import app.dranevik.whitelabel.onboarding.api.WallFilterStore
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class WallFilterRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val wallFilterStore: WallFilterStore,
    val appInfoSource: AppInfoSource,
    val api: OnboardAPI

) : WallFilterRepository {
    // Reports the activity wall as live and refreshes the stored filter on every app info change.
    override suspend fun load() = withContext(dispatcher.IO) {
        // collectLatest cancels the running report and download when new app info arrives, so
        // filters for an older appId stop being saved.
        appInfoSource.appInfo.collectLatest {
            api.live(LiveDto(it.appId, Settings.ActivityWall,1))
            api.loadWallFilter(appId = it.appId.toString()).collect {
                wallFilterStore.save(it)
            }

        }
    }
    override fun provideWallFilter(): Flow<WallFilterDto> {
        // flowOn runs the store reads on IO, while collectors still receive values in their own
        // context.
        return wallFilterStore.load().flowOn(dispatcher.IO)
    }
}
