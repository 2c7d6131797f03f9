/*
 * Binds the wall's paging sources, the post loader and the post mapper to their interfaces inside
 * the ViewModel component. They can be injected into ViewModels and their dependencies, but not
 * into singleton-scoped classes.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.core.mapper.SuspendableMapper
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.impl.LoadPostsUseCaseImpl
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.feature.activity.wall.usecase.impl.PostPagingSourceImpl
import app.dranevik.feature.activity.wall.usecase.impl.PostsDiscoverPagingSourceImpl
import app.dranevik.feature.activity.wall.usecase.paging.PostsPagingSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_PostsPagingSourceImpl(binding: PostsPagingSourceImpl): PostsPagingSource

  @Binds
  fun bind_PostsDiscoverPagingSourceImpl(binding: PostsDiscoverPagingSourceImpl): PostsDiscoverPagingSource

  @Binds
  fun bind_PostPagingSourceImpl(binding: PostPagingSourceImpl): PostPagingSource

  @Binds
  fun bind_LoadPostsUseCaseImpl(binding: LoadPostsUseCaseImpl): LoadPostsUseCase

  /**
   * Code that asks for the generic SuspendableMapper<PostResponse, Post> receives PostMapper.
   */
  @Binds
  fun bind_PostMapper(binding: PostMapper): SuspendableMapper<PostResponse, Post>
}
