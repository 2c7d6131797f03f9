/*
 * Provides one AppSetupAPI per singleton component, created by the Moon instance qualified with
 * WhitelabelMoon.
 */
package app.dranevik.whitelabel.appsetup.impl.di

import app.dranevik.moon.Moon
import app.dranevik.network.di.WhitelabelMoon
import app.dranevik.whitelabel.appsetup.impl.AppSetupAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object DataSourceModule {

  @Provides
  @Singleton
  fun provideActionDashboard(
    @WhitelabelMoon moon: Moon
  ): AppSetupAPI =
    moon.create(AppSetupAPI::class.java)
}
