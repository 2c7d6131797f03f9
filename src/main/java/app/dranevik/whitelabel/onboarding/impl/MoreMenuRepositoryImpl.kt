/*
 * Keeps a more-menu store filled from the network and exposes it to readers. load fetches menus
 * for the current app id and writes them into the store. provideMoreMenu reads back from that same
 * store, so the two meet only there.
 */
package app.dranevik.whitelabel.onboarding.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.onboarding.api.MoreMenuRepository
import app.dranevik.whitelabel.onboarding.api.MoreMenuStore
import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MoreMenuRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val moreMenuStore: MoreMenuStore,
    val appInfoSource: AppInfoSource,
    val api: OnboardAPI,
) : MoreMenuRepository {

    override suspend fun load() {
        withContext(dispatcher.IO) {
            // collectLatest cancels the running live call and menu collection when a new appInfo
            // arrives, so only the newest app id's menu keeps being saved; load suspends until the
            // appInfo flow completes.
            appInfoSource.appInfo.collectLatest { appInfo ->
                api.live(LiveDto(appInfo.appId, Settings.MORE_MENU, 1))
                // Each emitted menu is saved in turn before the next is taken.
                api.loadMenu(appInfo.appId.toString()).collect {
                    moreMenuStore.save(it)
                }
            }
        }
    }

    override fun provideMoreMenu(): Flow<MoreMenuWhitelabel> {
        // flowOn runs the store's upstream on IO while collectors keep their own context.
        return moreMenuStore.load().flowOn(dispatcher.IO)
    }

}
