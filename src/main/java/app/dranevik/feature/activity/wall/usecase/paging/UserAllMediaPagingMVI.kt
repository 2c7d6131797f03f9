/*
 * Pages through media posts for one account id twenty at a time, keyed by page number. Each page
 * comes from AllMediaUseCase, called with the page, the size and the account id. The account id is
 * supplied at creation through the assisted Factory, while the use case is injected.
 */
package app.dranevik.feature.activity.wall.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class UserAllMediaPagingMVI @AssistedInject internal constructor(
    @Assisted private val accountId: Long,
    private val useCase: AllMediaUseCase
) : PagingSource<Int, Post> {

    override suspend fun loadItems(param: PagingSource.Param<Int>): PagingSource.Page<Int, Post> {
        val pageNumber = param.key
        val pageSize = 20
        val userAllMediaList = useCase.invoke(pageNumber, pageSize, accountId)
        // A page with fewer than 20 posts sets endReached and leaves nextKey null; page 1 has no
        // previous key, and page 4 points back to 3.
        return PagingSource.Page(
            endReached = userAllMediaList.size < pageSize,
            items = userAllMediaList,
            prevKey = pageNumber.takeIf { it > 1 }?.minus(1),
            nextKey = (pageNumber + 1).takeIf { userAllMediaList.size >= pageSize }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(accountId: Long): UserAllMediaPagingMVI
    }
}
