/*
 * Pages recent user search results for a keyword and a search type, using
 * DiscoverUserRecentSearch. It uses the same page-counter scheme as the other data sources: the
 * request offset is derived from the instance's counter, not from LoadParams.key. A use case
 * failure or a thrown exception becomes LoadResult.Error.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverSearchRecentUserDataSource @AssistedInject constructor(
    @Assisted("key") private val key: String,
    @Assisted("type") private val type: String,
    private val useCase: DiscoverUserRecentSearch,
) : PagingSource<Int, Records>() {

    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {
            val result = useCase.invoke(DiscoverUserRequest(
                limit = limit,
                offset = offset * limit,
                keyword = key.ifEmpty { null },
                search_type = type,
            ))
            // Paging ends when a page has fewer than limit records. If the total is an exact
            // multiple of 10, one more request is made and returns an empty page, and 0 < 10 ends
            // paging.
            when (result) {
                is Try.Failure -> {
                    LoadResult.Error(Throwable(result.exception.message.toString()))
                }
                is Try.Success -> {
                    // A page shorter than the limit is the last one
                    LoadResult.Page(
                        data = result.data.records,
                        prevKey = null,
                        nextKey = if (result.data.records.size < limit) null else ++offset
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Records>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("key") key: String,
            @Assisted("type") type: String
        ): DiscoverSearchRecentUserDataSource
    }
}
