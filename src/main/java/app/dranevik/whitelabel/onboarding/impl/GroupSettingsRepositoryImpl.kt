/*
 * Fetches group settings for each app id into GroupSettingsStore, and provideGroupSettings streams
 * the stored values back. For each app info, api.live is called before loadGroupSettings starts,
 * and every item that flow emits is saved in order.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.GroupSettingsRepository
import app.dranevik.whitelabel.onboarding.api.GroupSettingsStore
import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GroupSettingsRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val groupSettingsStore: GroupSettingsStore,
    private val appInfoSource: AppInfoSource,
    private val api: OnboardAPI
) : GroupSettingsRepository {

    /**
     * The whole collection runs on the IO dispatcher for as long as load is suspended.
     */
    override suspend fun load() = withContext(dispatcher.IO) {
        // Each new app info cancels the previous iteration, so the fetch for an older app id is
        // dropped once a newer one is emitted.
        appInfoSource.appInfo.collectLatest { info ->
            api.live(
                LiveDto(
                    info.appId,
                    Settings.GroupSettings,
                    1
                )
            )
            api.loadGroupSettings(info.appId.toString()).collect(groupSettingsStore::save)
        }
    }

    /**
     * flowOn moves only the store's load onto IO, not the caller's collection.
     */
    override fun provideGroupSettings(): Flow<GroupSettingsDto> = groupSettingsStore.load().flowOn(dispatcher.IO)
}
