/*
 * Supplies the three event APIs to Dagger, each built by Moon.create from a differently qualified
 * Moon instance, so each API is bound to its own Moon.
 */
package app.dranevik.feature.activity.wall.impl.di

import app.dranevik.feature.activity.wall.impl.datasource.remote.api.DiscoverAPI
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.PostAPI
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.UserLiveApi
import app.dranevik.moon.Moon
import app.dranevik.network.di.AccountMoon
import app.dranevik.network.di.DiscoverMoon
import app.dranevik.network.di.PostMoon
import dagger.Module
import dagger.Provides

@Module
internal object DataSourceModule {
    /**
     * Despite its name, this builds PostAPI. With no scope annotation, Dagger calls each of these
     * providers again on every injection.
     */
    @Provides
    fun provideChatApi(@PostMoon moon: Moon): PostAPI {
        return moon.create(PostAPI::class.java)
    }

    @Provides
    fun provideUserLiveApi(@AccountMoon moon: Moon): UserLiveApi {
        return moon.create(UserLiveApi::class.java)
    }


    @Provides
    fun provideDiscoverApi(@DiscoverMoon moon: Moon): DiscoverAPI {
        return moon.create(DiscoverAPI::class.java)
    }
}
