/*
 * Keeps a local store of action-dashboard settings in step with the current app. load() reacts to
 * each emitted app info by sending a live notice and then saving every settings item from the API
 * into the store. provideNavigation() reads the store back, filtered to the current app id. Both
 * run on the IO dispatcher.
 */
package app.dranevik.whitelabel.actiondashboard.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardRepository
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardStore
import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ActionDashboardRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val appInfoSource: AppInfoSource,
    private val store: ActionDashboardStore,
    private val api: ActionDashboardAPI,
) : ActionDashboardRepository {

    override suspend fun load() = withContext(dispatchers.IO) {
        // collectLatest cancels the previous app's live call and settings collection when new app
        // info arrives, so new saves come only from the newest app. load() does not return while
        // appInfo and the inner flow stay open.
        appInfoSource.appInfo.collectLatest { info ->
            api.live(LiveDto(info.appId, Settings.ActionsDashboard, 1))
            api.load(info.appId.toString()).collect {
                store.save(it)
            }
        }
    }

    override fun provideNavigation(): Flow<ActionsDashboardWhitelabel> {
        return store.load()
            .filter { it.appId == appInfoSource.appId }
            .flowOn(dispatchers.IO)
    }
}
