/*
 * Tells Hilt to supply DiscoverRepositoryImpl wherever DiscoverRepository is injected, app-wide;
 * Dagger builds the implementation, so it must itself be injectable.
 */
package app.dranevik.feature.discover.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_feature_discover_impl_DiscoverRepositoryImpl(binding:
      DiscoverRepositoryImpl): DiscoverRepository
}
