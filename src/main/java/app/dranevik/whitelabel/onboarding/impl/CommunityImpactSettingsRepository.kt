/*
 * Loads community impact settings for the current app from the network into communityStore and
 * exposes that store as a flow. load() calls api.live with the CommunityImpact kind for each
 * emitted app info, then saves every value from api.loadComm. provideCommunityImpactSettings reads
 * only from the store, on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.CommunityStore
import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class CommunityImpactSettingsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val communityStore: CommunityStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : app.dranevik.whitelabel.onboarding.api.CommunityImpactSettingsRepository {

    override suspend fun load() {
        withContext(dispatcher.IO) {
            // When a new app info arrives, collectLatest cancels work still running for the
            // previous one. load suspends until the appInfo flow completes.
            appInfoSource.appInfo.collectLatest { info ->
                api.live(LiveDto(info.appId, Settings.CommunityImpact, 1))
                // The app id is passed here as a string, while LiveDto takes it unconverted.
                api.loadComm(info.appId.toString())
                    .collect(communityStore::save)
            }
        }
    }

    override fun provideCommunityImpactSettings(): Flow<CommunityImpactSettingsDto> {
        return communityStore.load()
            .flowOn(dispatcher.IO)
    }
}
