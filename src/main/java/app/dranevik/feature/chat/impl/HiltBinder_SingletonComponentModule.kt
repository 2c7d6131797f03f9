/*
 * Binds the Discover and Message repository interfaces to their implementations in the app-wide
 * component. Any injection point, including singleton-scoped ones, can then ask for the interface
 * alone.
 */
package app.dranevik.feature.chat.impl

import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.impl.network.MessageRemoteRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
  /**
   * Neither this binding nor DiscoverRemoteRepositoryImpl carries a scope, so each injection
   * builds a new instance.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_impl_DiscoverRemoteRepositoryImpl(binding: DiscoverRemoteRepositoryImpl):
      DiscoverRemoteRepository

  @Binds
  fun bind_app_dranevik_feature_chat_impl_network_MessageRemoteRepositoryImpl(binding: MessageRemoteRepositoryImpl):
      MessageRemoteRepository
}
