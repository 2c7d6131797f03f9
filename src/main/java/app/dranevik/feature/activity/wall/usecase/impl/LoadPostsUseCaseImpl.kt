/*
 * Builds a paged Flow of wall posts with Jetpack Paging, and each invoke call creates a new Pager
 * with pages of 10 items and no placeholders.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.LoadPostsUseCase
import app.dranevik.feature.activity.wall.usecase.PostPagingSource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

internal class LoadPostsUseCaseImpl @Inject constructor(
    private val postPagingSource: Provider<PostPagingSource>
) : LoadPostsUseCase {

    private fun postPageConfig(): PagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false
    )

    override operator fun invoke(): Flow<PagingData<Post>> {
        // Paging asks the factory for a new source after each invalidation, so the factory calls
        // Provider.get every time instead of holding one PostPagingSource.
        return Pager(
            config = postPageConfig(),
            pagingSourceFactory = postPagingSource::get
        ).flow
    }
}
