/*
 * Dagger module providing one ActionDashboardAPI instance, created from the Moon qualified as
 * WhitelabelMoon.
 */
package app.dranevik.whitelabel.actiondashboard.impl.di

import app.dranevik.moon.Moon
import app.dranevik.network.di.WhitelabelMoon
import app.dranevik.whitelabel.actiondashboard.impl.ActionDashboardAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object DataSourceModule {

    @Provides
    @Singleton
    fun provideActionDashboard(
        @WhitelabelMoon moon: Moon
    ): ActionDashboardAPI = moon.create(ActionDashboardAPI::class.java)
}
