/*
 * Keeps cached navigation in step with the app info stream: load pushes API results into
 * NavigationStore, and provideNavigation exposes that store's flow to readers. The two methods
 * share only the store. Readers see whatever load last saved, or the store's default before any
 * save. Updates arrive only while load is running.
 */
package app.dranevik.whitelabel.navigation.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.core.whitelabel.Settings
import app.dranevik.whitelabel.navigation.api.NavigationRepository
import app.dranevik.whitelabel.navigation.api.NavigationStore
import app.dranevik.whitelabel.navigation.api.dto.Navigation
import app.dranevik.whitelabel.navigation.impl.network.NavigationAPI

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class NavigationRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val store: NavigationStore,
    private val api: NavigationAPI,
    private val appInfoSource: AppInfoSource
) : NavigationRepository {

    // On every app info change, registers for live navigation updates and caches what the API delivers.
    override suspend fun load() {
        // The block runs on the IO dispatcher, and load returns only once appInfo completes.
        withContext(dispatchers.IO) {
            // collectLatest cancels the block for the previous appInfo when a new one arrives, so
            // navigation for an outdated app id stops being saved.
            appInfoSource.appInfo.collectLatest { appInfo ->
                val liveData = LiveDto(appInfo.appId, Settings.Navigation, 1)
                // If live throws, the load for that appInfo is skipped and the exception ends
                // load.
                api.live(liveData)
                // The app id comes from the collected appInfo, matching the live registration.
                api.load(appInfo.appId.toString()).collect { navigation ->
                    store.save(navigation)
                }
            }
        }
    }

    override fun provideNavigation(): Flow<Navigation> {
        // flowOn moves the store reads onto IO, while collectors still receive values in their own
        // context.
        return store.load().flowOn(dispatchers.IO)
    }
}
