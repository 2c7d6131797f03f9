/*
 * Makes requests for MediaCenterRemoteRepository in the application-level SingletonComponent
 * resolve to MediaCenterRemoteRepositoryImpl, and @Binds only aliases types, so Dagger must be
 * able to construct the impl itself.
 */
package app.dranevik.feature.media.center.impl.datasource.remote

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_feature_media_center_impl_datasource_remote_MediaCenterRemoteRepositoryImpl(binding: MediaCenterRemoteRepositoryImpl): MediaCenterRemoteRepository
}
