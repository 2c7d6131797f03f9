/*
 * Pages post search results for the discover grid by keyword, sending null when the keyword is
 * empty. Each load builds a request from limit and the offset counter. The offset field moves on
 * after every non-empty page, so paging stops only when a page comes back empty.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.PostsRecords
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverSearchGridPostDataSource @AssistedInject constructor(
    @Assisted private val key: String,
    private val useCase: DiscoverGridPostsGenericSearch
) : PagingSource<Int, PostsRecords>() {
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostsRecords> {
        return try {
            when (val result = useCase.invoke(
                DiscoverPostsRequest(
                    limit = limit,
                    offset = offset * limit,
                    keyword = key.ifEmpty { null }
                )
            )) {
                is Try.Success -> {
                    // Only an empty list ends paging, so a short page still yields a next key: 4
                    // records at offset 0 set offset to 1, and another request is made.
                    LoadResult.Page(
                        result.data.records,
                        prevKey = null,
                        nextKey = if (result.data.records.isEmpty()) null else ++offset
                    )
                }
                is Try.Failure -> {
                    // Keeps only the message text, so a null message becomes the string "null"
                    // through toString.
                    LoadResult.Error(Throwable(result.exception.message.toString()))
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh gets no key; the starting position comes from the offset field alone.
     */
    override fun getRefreshKey(state: PagingState<Int, PostsRecords>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            key: String
        ): DiscoverSearchGridPostDataSource
    }
}
