/*
 * Binds ReactionRemoteRepository only in the ViewModel component. It can be injected into
 * ViewModels and their dependencies, but not into singleton-scoped classes.
 */
package app.dranevik.feature.chat.impl

import app.dranevik.feature.chat.api.network.ReactionRemoteRepository
import app.dranevik.feature.chat.impl.network.ReactionRemoteRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface HiltBinder_ViewModelComponentModule {
  /**
   * Nothing here is scoped, so each injection creates a fresh ReactionRemoteRepositoryImpl.
   */
  @Binds
  fun bind_app_dranevik_feature_chat_impl_network_ReactionRemoteRepositoryImpl(binding: ReactionRemoteRepositoryImpl):
      ReactionRemoteRepository
}
