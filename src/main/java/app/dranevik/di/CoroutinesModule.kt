/*
 * Provides one app-wide coroutine scope and one dispatcher set as Dagger singletons. The scope is
 * built from the provided dispatchers, so its coroutines run on their IO dispatcher by default.
 */
package app.dranevik.di

import app.dranevik.core.coroutines.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesModule {
    @Provides
    @Singleton
    fun providesCoroutineScope(dispatchers: CoroutineDispatchers): CoroutineScope {
        // With a SupervisorJob, one failed child does not cancel the scope's other coroutines.
        return CoroutineScope(
            SupervisorJob() + dispatchers.IO + CoroutineName("\uD83D\uDE44 Singleton Scope")
        )
    }

    @Provides
    @Singleton
    fun providesCoroutineDispatchers(): CoroutineDispatchers = object : CoroutineDispatchers {
        // Each getter maps to the matching kotlinx Dispatchers object.
        override val IO: CoroutineDispatcher get() = Dispatchers.IO
        override val main: CoroutineDispatcher get() = Dispatchers.Main
        override val default: CoroutineDispatcher get() = Dispatchers.Default
    }
}
