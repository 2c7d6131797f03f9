/*
 * Loads one page of a single account's posts through AllPostsUseCase for the app's paging
 * contract, using page numbers as keys. The assisted factory supplies accountId when the source is
 * created, and Dagger injects the use case. Each load asks for PAGE_SIZE posts and works out the
 * neighbouring page keys from how many come back.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.AllPostsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class UserPostsPagingSource @AssistedInject constructor(
    @Assisted
    private val accountId: Long,
    private val useCase: AllPostsUseCase
) : PagingSource<Int, Post> {

    @AssistedFactory
    interface Factory {
        fun create(accountId: Long): UserPostsPagingSource
    }

    companion object {
        const val PAGE_SIZE = 10
    }

    override suspend fun loadItems(params: PagingSource.Param<Int>): PagingSource.Page<Int, Post> {
        val nextPageNumber = params.key
        val response = useCase(nextPageNumber, PAGE_SIZE, accountId)
        // A short page counts as the last one: for key 3, 7 posts give endReached true, prevKey 2
        // and nextKey null, while 10 posts give nextKey 4. Page 1 never has a previous key.
        val isEndReached = response.size < PAGE_SIZE
        val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
        val nextKey = if (response.size >= PAGE_SIZE) nextPageNumber + 1 else null
        return PagingSource.Page(
            endReached = isEndReached,
            items = response,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

}
