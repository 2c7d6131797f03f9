/*
 * Checks that a community id set through AppInfoSourceImpl is kept and read back by a fresh
 * instance. Each instance gets its own coroutine scope, and the first scope is cancelled and
 * joined before the second instance is built, so the stored file is reopened only after the first
 * store has let go of it.
 */
package app.dranevik.coredb

import app.dranevik.app.AppConfigModule
import app.dranevik.network.di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoSourceImplTest {
    private val appConfig = AppConfigModule.provideAppConfig()

    private fun source(scope: CoroutineScope) =
        AppInfoSourceImpl(RuntimeEnvironment.getApplication(), appConfig, scope, NetworkModule.providesJson())

    @Test
    fun chosenCommunityIsKeptAcrossRestarts() = runBlocking {
        val first = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val source = source(first)
        // Before any update, appId equals the configured appId from the config module.
        assertEquals(appConfig.appId, source.appId)
        source.updateAppId(76)
        assertEquals(76L, source.appId)
        first.coroutineContext.job.cancelAndJoin() // the file is free once the first store's scope has ended
        // A new instance on a new scope reads 76 back, so the value came from storage and not from
        // the first instance's memory.
        assertEquals(76L, source(CoroutineScope(SupervisorJob() + Dispatchers.IO)).appId)
    }
}
