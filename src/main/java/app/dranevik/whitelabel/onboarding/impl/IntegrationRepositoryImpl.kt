/*
 * Fetches integration settings from the onboarding API for the current app identity and caches
 * them in the store. Readers only ever read the store, so they see whatever loadData last saved.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.IntegrationRepository
import app.dranevik.whitelabel.onboarding.api.IntegrationStore
import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class IntegrationRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val integrationStore: IntegrationStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : IntegrationRepository {

    override suspend fun loadData() {
        // collectLatest cancels the running block when a new appInfo arrives, so a stale fetch for
        // an older appId stops before it saves. loadData suspends until appInfo completes.
        appInfoSource.appInfo.collectLatest {
            api.live(
                LiveDto(
                    it.appId,
                    Settings.IntegrationSettings,
                    1
                )
            )
            // This runs only after live returns. If live throws, nothing is fetched.
            api.loadIntegrationSetting(it.appId.toString())
                .collect(integrationStore::save)
        }
    }

    /**
     * flowOn moves store reads onto IO, while collectors keep their own context.
     */
    override fun provideIntegrationDto(): Flow<IntegrationDto> =
        integrationStore.load().flowOn(dispatcher.IO)
}
