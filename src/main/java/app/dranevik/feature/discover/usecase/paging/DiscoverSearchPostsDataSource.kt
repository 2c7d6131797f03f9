/*
 * Pages post search results for a keyword fixed at construction, using DiscoverPostsGenericSearch.
 * Each load builds its request from this instance's own page counter, not from the key Paging
 * passes in, so pages must load in order on one instance. A use case failure or a thrown exception
 * becomes LoadResult.Error.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.PostsRecords
import app.dranevik.feature.discover.usecase.posts.DiscoverPostsGenericSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverSearchPostsDataSource @AssistedInject constructor(
    @Assisted private val key: String,
    private val useCase: DiscoverPostsGenericSearch,
) : PagingSource<Int, PostsRecords>() {

    /**
     * This is a page counter, not an item offset. Each successful non-empty load increments it and
     * returns the new value as nextKey.
     */
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostsRecords> {
        return try {
            // With limit 10 and offset 2, the request asks for items 20 to 29. An empty key is
            // sent as a null keyword.
            val result = useCase.invoke(discoverPostsRequest = DiscoverPostsRequest(
                limit = limit,
                offset = limit * offset,
                keyword = key.ifEmpty { null }
            ))
            when (result) {
                is Try.Failure -> {
                    LoadResult.Error(Throwable(result.exception.message.toString()))
                }
                is Try.Success -> {
                    // An empty page ends paging
                    LoadResult.Page(
                        data = result.data.records,
                        prevKey = null,
                        nextKey = if (result.data.records.isEmpty()) null else ++offset
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null gives a refresh no key, and load never reads params.key anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, PostsRecords>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(key: String): DiscoverSearchPostsDataSource
    }
}
