/*
 * Supplies Dagger with a NavigationAPI created by the WhitelabelMoon-qualified Moon; @Singleton
 * gives every injector in the scoped component the same instance.
 */
package app.dranevik.whitelabel.navigation.impl.di

import app.dranevik.moon.Moon
import app.dranevik.network.di.WhitelabelMoon
import app.dranevik.whitelabel.navigation.impl.network.NavigationAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object DataSourceModule {

  @Provides
  @Singleton
  fun provideNavigationApi(
    @WhitelabelMoon moon: Moon
  ): NavigationAPI = moon.create(NavigationAPI::class.java)

}
