/*
 * Builds the three chat network interfaces, each from a differently qualified Moon through its
 * create method. Because every provider is @Singleton, the app keeps one instance of each
 * interface for its whole lifetime.
 */
package app.dranevik.feature.chat.impl.di

import app.dranevik.feature.chat.impl.network.api.ChatAPI
import app.dranevik.feature.chat.impl.network.api.ChatLiveApi
import app.dranevik.feature.chat.impl.network.api.DiscoverAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.AccountMoon
import app.dranevik.network.di.ChatMoon
import app.dranevik.network.di.DiscoverMoon
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DataSourceModule {
    @Provides
    @Singleton
    fun provideChatApi(
        @ChatMoon
        moon: Moon,
    ): ChatAPI {
        // Built from the @ChatMoon instance.
        return moon.create(ChatAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideChatLiveApi(
        @AccountMoon
        moon: Moon,
    ): ChatLiveApi {
        // The live chat interface comes from the @AccountMoon instance rather than @ChatMoon, so
        // it follows that instance's setup.
        return moon.create(ChatLiveApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDiscoverApi(
        @DiscoverMoon
        moon: Moon,
    ): DiscoverAPI {
        // This is the DiscoverAPI that DiscoverRemoteRepositoryImpl receives.
        return moon.create(DiscoverAPI::class.java)
    }
}
