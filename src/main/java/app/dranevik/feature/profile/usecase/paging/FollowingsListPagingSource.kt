/*
 * Pages the followings of one account for Paging 3 by calling FollowUseCaseList with a page number
 * and a load size. Both keys are computed from the current page and the number of rows returned.
 * Any exception from the use case becomes LoadResult.Error, so the paging UI shows an error
 * instead of failing. The assisted factory lets callers supply the account id and query, while the
 * use case is injected.
 */
package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.FollowUseCaseList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Pages of the accounts accountId follows, filtered by query; keys are 1-based page numbers. */
class FollowingsListPagingSource @AssistedInject constructor(
    @Assisted private val accountId: Long,
    @Assisted private val query: String,
    private val useCase: FollowUseCaseList
) : PagingSource<Int, AccountFollowerUi>() {

    @AssistedFactory
    interface Factory {
        fun create(
            accountId: Long,
            query: String
        ): FollowingsListPagingSource
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, AccountFollowerUi> {
        return try {
            // The first load has no key and starts at page 1. Later loads carry the key returned
            // by the previous page.
            val page = params.key ?: STARTING_KEY
            val followings = useCase(params.loadSize, page, accountId, query)
            // Page 1 has no previous page, so backward loading stops there.
            val prevKey = if (page == STARTING_KEY) null else page - 1
            // A page shorter than loadSize ends paging. Example: with loadSize 30 at page 1, 30
            // rows give nextKey 1 + 30 / 30 = 2, while 12 rows give null.
            val nextKey =
                if (followings.size < params.loadSize) null else page + params.loadSize / NETWORK_PAGE_SIZE
            LoadResult.Page(
                data = followings,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AccountFollowerUi>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refreshes at the page holding the anchor. That is prevKey + 1, or nextKey - 1 when
            // the page is the first one. Example: an anchor page with prevKey 2 refreshes at page
            // 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    private companion object {
        const val STARTING_KEY = 1
        /**
         * NETWORK_PAGE_SIZE is the divisor used to turn loadSize into a page step.
         */
        const val NETWORK_PAGE_SIZE = 30
    }
}
