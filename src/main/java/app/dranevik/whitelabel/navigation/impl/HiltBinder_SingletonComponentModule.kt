/*
 * Hilt module for the singleton component that binds the navigation interfaces to their
 * implementations. Any injection of NavigationRepository or NavigationStore receives
 * NavigationRepositoryImpl or NavigationStoreImpl.
 */
package app.dranevik.whitelabel.navigation.impl

import app.dranevik.whitelabel.navigation.api.NavigationRepository
import app.dranevik.whitelabel.navigation.api.NavigationStore
import app.dranevik.whitelabel.navigation.impl.cache.NavigationStoreImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_whitelabel_navigation_impl_NavigationRepositoryImpl(binding: NavigationRepositoryImpl): NavigationRepository

  @Binds
  fun bind_app_dranevik_whitelabel_navigation_impl_cache_NavigationStoreImpl(binding: NavigationStoreImpl): NavigationStore
}
