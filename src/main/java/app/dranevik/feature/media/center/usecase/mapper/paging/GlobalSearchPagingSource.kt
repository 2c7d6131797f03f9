/*
 * Pages global search results for a keyword and search value, merging the channels and posts of
 * each response into one list with text label rows. Pages are numbered from 1. load stores the
 * requested page in offset and passes it with limit to the use case. Another page is requested
 * while either list came back full. Failures are logged and turned into a LoadResult.Error with
 * the exception message, and refresh restarts at page 1.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.media.center.model.media.model.SearchUiItem
import app.dranevik.feature.media.center.model.media.model.SearchUiItemTextLabel
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class GlobalSearchPagingSource @AssistedInject constructor(
    @Assisted("searchValue") private val searchValue: String,
    @Assisted("keyWord") private val keyWord: String,
    private val globalSearchUseCase: MediaCenterUseCase.GlobalSearch,
) : PagingSource<Int, SearchUiItem>() {

    /**
     * offset lives on the instance and is set from params.key on each load, and picks the page
     * that is requested.
     */
    var offset: Int = 1
    /**
     * Sent to the use case as the page size, and also the threshold that decides whether a next
     * page exists.
     */
    var limit: Int = 20

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchUiItem> {
        val position = params.key ?: STARTING_KEY
        // offset is overwritten before each call, so it always holds the page of the latest load
        // on this instance.
        offset = position

        Timber.tag("SEARCH_MEDIA_DEBUG")
            .d("GlobalSearchPagingSource keyword=$keyWord, searchValue=$searchValue")

        return when (val res =
            globalSearchUseCase.invoke(limit, offset, keyWord, searchValue)) {
            is Try.Failure -> {
                Timber.tag("SEARCH_MEDIA_DEBUG")
                    .i("GlobalSearchPagingSource ${res.exception.message}")
                LoadResult.Error(Throwable(res.exception.message.toString()))
            }
            is Try.Success -> {
                Timber.tag("SEARCH_MEDIA_DEBUG")
                    .i("GlobalSearchPagingSource success channels size=${res.data.channels.size}")
                Timber.tag("SEARCH_MEDIA_DEBUG")
                    .i("GlobalSearchPagingSource success posts size=${res.data.posts.size}")

                // The result order is the "Channels" label then the channels, followed by the
                // "Posts" label then the posts. Each label is added only when its list is
                // non-empty.
                val parsedResult = mutableListOf<SearchUiItem>()
                if (res.data.channels.isNotEmpty()) {
                    parsedResult.add(SearchUiItemTextLabel("Channels"))
                    res.data.channels.forEach {
                        parsedResult.add(it)
                    }
                }

                if (res.data.posts.isNotEmpty()) {
                    parsedResult.add(SearchUiItemTextLabel("Posts"))
                    res.data.posts.forEach {
                        // Posts are added as copies with isPost set to true, while channel items
                        // are added unchanged.
                        parsedResult.add(it.copy(isPost = true))
                    }
                }
                // When both lists are empty the page holds only this row, and nextKey below is
                // null because both sizes are 0, below limit.
                if (res.data.channels.isEmpty() && res.data.posts.isEmpty()) {
                    parsedResult.add(SearchUiItemTextLabel("No match found"))
                }

                LoadResult.Page(
                    data = parsedResult,
                    prevKey = if (position == STARTING_KEY) null else position - 1,
                    nextKey = if (res.data.channels.size >= limit || res.data.posts.size >= limit) position + 1 else null
                )
            }
        }
    }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchUiItem>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("searchValue") searchValue: String,
            @Assisted("keyWord") keyWord: String
        ): GlobalSearchPagingSource
    }

    companion object {
        private const val NETWORK_PAGE_SIZE = 50
        private const val STARTING_KEY = 1
    }
}
