/*
 * Loads pages of pending followers for one account, filtered by a search text, into the Paging
 * library, keyed by page number. A Dagger assisted factory supplies the account id and search text
 * for each instance, and the use case is injected. The pager calls load for each page and calls
 * getRefreshKey to choose where a refresh restarts.
 */
package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.profile.model.PendingFollower
import app.dranevik.feature.profile.usecase.GetPendingFollowersUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.IOException

import retrofit2.HttpException

class PendingRequestPagingSource @AssistedInject constructor(
    @Assisted private val accountId: Long,
    @Assisted private val searchText: String,
    private val useCase: GetPendingFollowersUseCase
) :
    PagingSource<Int, PendingFollower>() {
    @AssistedFactory
    interface Factory {
        fun create(
            accountId: Long,
            searchText: String
        ): PendingRequestPagingSource
    }

    /** Key = page number (STARTING_KEY, STARTING_KEY+1, ...).  */
    override suspend fun load(params: LoadParams<Int>):
            LoadResult<Int, PendingFollower> {
        // A null key marks the first load, so paging starts from page 1.
        val currentPage = params.key ?: STARTING_KEY
        return try {
            val items = useCase(
                limit = params.loadSize,
                page = currentPage,
                accountId = accountId,
                searchText
            )
            val prevKey = if (currentPage == STARTING_KEY) null else currentPage - 1
            // A full page means more items may follow, so the key advances by the number of
            // 50-item pages this load covered: page 1 with loadSize 150 gives nextKey 4, and with
            // loadSize 50 it gives 2. A short page ends the list.
            val nextKey = if (items.size >= params.loadSize) currentPage +
                    (params.loadSize / NETWORK_PAGE_SIZE) else null

            LoadResult.Page(data = items, prevKey = prevKey, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Every exception becomes an error result instead of being thrown, so the pager can
            // report the failure and retry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PendingFollower>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Recovers the anchor page's own key: prevKey 2 means key 3. The first page has a null
        // prevKey, so its nextKey 2 gives 1.
        state.closestPageToPosition(anchorPosition)?.prevKey?.let {
            return it + 1
        }
        state.closestPageToPosition(anchorPosition)?.nextKey?.let {
            return it - 1
        }
        return null
    }

    private companion object {
        const val STARTING_KEY = 1
        const val NETWORK_PAGE_SIZE = 50
    }
}
