/*
 * Binds each remote repository interface of the wall feature to its implementation, so anything
 * injecting DiscoverRemoteRepository, PostRemoteRepository or UserLiveRemoteRepository receives
 * the matching Impl class.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote

import app.dranevik.feature.activity.wall.api.datasource.remote.DiscoverRemoteRepository
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.api.datasource.remote.UserLiveRemoteRepository
import dagger.Binds

@dagger.Module
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_feature_activity_wall_impl_datasource_remote_DiscoverRemoteRepositoryImpl(binding: DiscoverRemoteRepositoryImpl): DiscoverRemoteRepository

  @Binds
  public fun bind_app_dranevik_feature_activity_wall_impl_datasource_remote_PostRemoteRepositoryImpl(binding: PostRemoteRepositoryImpl): PostRemoteRepository

  @Binds
  public fun bind_app_dranevik_feature_activity_wall_impl_datasource_remote_UserLiveRemoteRepositoryImpl(binding: UserLiveRemoteRepositoryImpl): UserLiveRemoteRepository
}
