/*
 * Provides the wall posts as a Flow of androidx PagingData; LoadPostsUseCaseImpl implements it.
 */
package app.dranevik.feature.activity.wall.usecase

import androidx.paging.PagingData
import app.dranevik.feature.activity.wall.model.post.Post
import kotlinx.coroutines.flow.Flow

interface LoadPostsUseCase {
    operator fun invoke(): Flow<PagingData<Post>>
}
