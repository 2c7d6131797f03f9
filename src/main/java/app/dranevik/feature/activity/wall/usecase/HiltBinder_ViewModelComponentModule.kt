package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.usecase.impl.LoadPostsUseCaseImpl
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
}
