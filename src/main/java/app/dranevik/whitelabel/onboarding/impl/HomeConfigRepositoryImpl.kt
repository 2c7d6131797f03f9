/*
 * Fetches the home configuration from the network into HomeConfigStore and hands readers the
 * store's stream, so observers see stored data while load() refreshes it. For each app info,
 * load() calls live and then loadHomeConfig, saving every emitted config, and suspends until the
 * app info flow completes.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.HomeConfigRepository
import app.dranevik.whitelabel.onboarding.api.HomeConfigStore
import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class HomeConfigRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val homeConfigStore: HomeConfigStore,
    val appInfoSource: AppInfoSource,
    val api: OnboardAPI
) : HomeConfigRepository {

    override suspend fun load() = withContext(dispatcher.IO) {
        // collectLatest cancels the block still running for an earlier app info when a new one
        // arrives, so only the latest appId keeps saving configs.
        appInfoSource.appInfo.collectLatest { appInfo ->
            api.live(
                LiveDto(
                    appInfo.appId,
                    Settings.Home,
                    1
                )
            )
            api.loadHomeConfig(appId = appInfo.appId.toString()).collect {
                homeConfigStore.save(it)
            }
        }
    }

    override fun provideHomeConfiguration(): Flow<HomeConfigDto> {
        return homeConfigStore.load().flowOn(dispatcher.IO)
    }
}
