/*
 * Supplies the gamification feature's two API interfaces through Dagger, each built from a
 * differently qualified Moon: GamificationAPI from the one marked @GamificationMoon, LiveCountApi
 * from the one marked @AccountMoon.
 */
package app.dranevik.feature.gamification.impl

import app.dranevik.feature.gamification.api.GamificationAPI
import app.dranevik.feature.gamification.api.LiveCountApi
import app.dranevik.moon.Moon
import app.dranevik.network.di.AccountMoon
import app.dranevik.network.di.GamificationMoon
import dagger.Module
import dagger.Provides

@Module
object DataSourceModule {


    @Provides
    fun provideProfileSocketAPI(@GamificationMoon moon: Moon): GamificationAPI {
        return moon.create(GamificationAPI::class.java)
    }

    @Provides
    fun provideLiveCountSocketAPI(@AccountMoon moon: Moon): LiveCountApi {
        return moon.create(LiveCountApi::class.java)
    }



}
