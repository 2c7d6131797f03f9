/*
 * Hilt module that makes each HighlightRemoteRepository injection in the singleton component
 * receive HighlightRemoteRepositoryImpl.
 */
package app.dranevik.feature.highlight.impl.datasource.remote

import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
  /**
   * Binds needs no body, since Hilt builds the implementation through its Inject constructor.
   */
  @Binds
  fun bind_app_dranevik_feature_highlight_impl_datasource_remote_HighlightRemoteRepositoryImpl(binding: HighlightRemoteRepositoryImpl): HighlightRemoteRepository
}
