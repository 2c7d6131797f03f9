/*
 * Dagger module with one unscoped provider, so every injection of ProfileSocketAPI calls
 * moon.create again with the interface's class.
 */
package app.dranevik.feature.profile.impl.di

import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.AccountMoon
import dagger.Module
import dagger.Provides

@Module
object DataSourceModule {

    /** Profile and account events go through the Moon of the account socket. */
    @Provides
    fun provideProfileSocketAPI(@AccountMoon moon: Moon): ProfileSocketAPI {
        return moon.create(ProfileSocketAPI::class.java)
    }
}
