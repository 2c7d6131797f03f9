/*
 * Pages account search results, optionally for chat, keyed by page number. Each page also reports
 * how many items lie before and after it, so the list can hold placeholders. An assisted factory
 * fixes the search text and chat flag for each instance. The injected use case returns a pair: the
 * total match count and the items of the page.
 */
package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.feature.profile.usecase.SearchAccountUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.IOException

import retrofit2.HttpException

class SearchUsersPagingSource @AssistedInject constructor(
    @Assisted private val searchText: String,
    @Assisted private val isChat: Boolean,
    private val useCase: SearchAccountUseCase
) :
    PagingSource<Int, SearchAccountModel>() {
    @AssistedFactory
    interface Factory {
        fun create(
            searchText: String,
            isChat: Boolean
        ): SearchUsersPagingSource
    }

    /**
     * Returning false tells the pager that this source cannot jump straight to a distant page when
     * scrolling reaches placeholders.
     */
    override val jumpingSupported: Boolean
        get() = false

    override suspend fun load(params: LoadParams<Int>):
            LoadResult<Int, SearchAccountModel> {
        val currentPage = params.key ?: STARTING_KEY
        return try {
            val pair = useCase(
                searchText = searchText,
                isChat,
                limit = params.loadSize,
                page = currentPage
            )
            val items = pair.second
            val prevKey = if (currentPage == STARTING_KEY) null else currentPage - 1
            // Uses the same rule with 30-item network pages: page 1 with loadSize 90 and a full
            // result gives nextKey 4.
            val nextKey = if (items.size >= params.loadSize) currentPage +
                    (params.loadSize / NETWORK_PAGE_SIZE) else null
            // Item counts before and after this page, derived from the total count
            val itemsBefore = (currentPage - 1) * params.loadSize
            // Example: page 2, loadSize 30, 30 items and a total of 100 give itemsBefore 30 and
            // itemsAfter 40.
            val itemsAfter = pair.first - (itemsBefore + items.size)

            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter,
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SearchAccountModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Derives the anchor page's key from a neighbouring key, as prevKey + 1, or else nextKey -
        // 1.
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
        const val NETWORK_PAGE_SIZE = 30
    }
}
