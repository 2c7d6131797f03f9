/*
 * Binds each post data-source interface to its internal implementation in Hilt's app-wide
 * singleton component, so code that injects the interface receives the matching implementation
 * class.
 */
package app.dranevik.feature.post.impl.datasource

import app.dranevik.feature.post.api.datasource.local.PostSettingStore
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.impl.datasource.local.PostSettingStoreImpl
import app.dranevik.feature.post.impl.datasource.remote.CommentRemoteRepositoryImpl
import app.dranevik.feature.post.impl.datasource.remote.PostRemoteRepositoryImpl
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
    /**
     * Hilt builds the argument through its injectable constructor, then exposes it only under the
     * return type.
     */
    @Binds
    fun bind_app_dranevik_feature_post_impl_datasource_remote_PostRemoteRepositoryImpl(binding: PostRemoteRepositoryImpl): PostRemoteRepository

    @Binds
    fun bind_app_dranevik_feature_post_impl_datasource_remote_CommentRemoteRepositoryImpl(binding: CommentRemoteRepositoryImpl): CommentRemoteRepository

    @Binds
    fun bind_app_dranevik_feature_post_impl_datasource_local_PostSettingStoreImpl(binding: PostSettingStoreImpl): PostSettingStore
}
