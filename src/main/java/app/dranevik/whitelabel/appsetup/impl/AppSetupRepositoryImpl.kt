/*
 * The store is the only link between the two paths: load writes into it and provideAppSetup reads
 * from it, both on dispatchers.IO.
 */
package app.dranevik.whitelabel.appsetup.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.appsetup.api.AppSetupRepository
import app.dranevik.whitelabel.appsetup.api.AppSetupStore
import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Saves every app setup the server sends for the current app; readers see only the store.
 */
class AppSetupRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val appInfoSource: AppInfoSource,
    private val store: AppSetupStore,
    private val api: AppSetupAPI,
) : AppSetupRepository {

    /**
     * This suspends for as long as appInfo keeps emitting. Any failure from either flow propagates
     * to the caller.
     */
    override suspend fun load() = withContext(dispatchers.IO) {
        // collectLatest cancels the socket collection for the previous app id when new info
        // arrives. For example, switching from id 1 to id 2 stops saving id 1's setups.
        appInfoSource.appInfo.collectLatest { info ->
            api.load(info.appId.toString()).collect { store.save(it) }
        }
    }

    override fun provideAppSetup(): Flow<AppSetupDto> = store.load().flowOn(dispatchers.IO)
}
