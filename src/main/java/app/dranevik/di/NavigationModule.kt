/*
 * Exposes the router and navigator holder of a single Cicerone instance, so commands sent to the
 * router reach the navigator set on the holder. It also builds the link handler from the injected
 * processor map.
 */
package app.dranevik.di

import app.dranevik.navigation.core.branch.BranchLinkHandler
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NavigationModule {

    /**
     * Both providers read this one object; separate instances would leave the router unconnected
     * to the holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @Singleton
    fun provideRouter(): Router {
        return cicerone.router
    }

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @Singleton
    fun provideBranchLinkHandler(
        processors: @JvmSuppressWildcards Map<String, BranchLinkProcessor>
    ): BranchLinkHandler {
        return BranchLinkHandler.Default(processors)
    }
}
