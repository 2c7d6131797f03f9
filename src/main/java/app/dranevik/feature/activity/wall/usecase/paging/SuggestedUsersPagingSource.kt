/*
 * Pages through suggested accounts twelve at a time, keyed by page number. Each page is requested
 * from SuggestedUsersUseCase with a fixed true flag.
 */
package app.dranevik.feature.activity.wall.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.feature.activity.wall.usecase.SuggestedUsersUseCase

import javax.inject.Inject

internal class SuggestedUsersPagingSource @Inject constructor(
    private val useCase: SuggestedUsersUseCase
) : PagingSource<Int, SuggestedAccount> {

    override suspend fun loadItems(param: PagingSource.Param<Int>): PagingSource.Page<Int, SuggestedAccount> {
        val pageNumber = param.key
        val pageSize = 12

        val suggestedAccounts = useCase.invoke(pageNumber, pageSize, true).accountList

        // Page 1 has no previous key and page 3 points back to 2; fewer than 12 accounts ends
        // paging and leaves nextKey null.
        return PagingSource.Page(
            endReached = suggestedAccounts.size < pageSize,
            items = suggestedAccounts,
            prevKey = pageNumber.takeIf { it > 1 }?.minus(1),
            nextKey = (pageNumber + 1).takeIf { suggestedAccounts.size >= pageSize }
        )
    }
}
