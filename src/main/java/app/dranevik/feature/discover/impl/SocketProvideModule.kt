/*
 * Gives Hilt a DiscoverSocketAPI made by the create call of the Moon qualified with @DiscoverMoon.
 */
package app.dranevik.feature.discover.impl

import app.dranevik.feature.discover.api.DiscoverSocketAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.DiscoverMoon
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public object SocketProvideModule {
  /**
   * Unscoped, so Dagger runs this again for every place that injects DiscoverSocketAPI.
   */
  @Provides
  public fun provideMediaCenterMoon(@DiscoverMoon moon: Moon): DiscoverSocketAPI {
    return moon.create(DiscoverSocketAPI::class.java)
  }
}
