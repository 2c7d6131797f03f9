/*
 * Pages generic user search results for a keyword, using DiscoverUserGenericSearch. Each load
 * turns this instance's page counter into an item offset. A successful load advances the counter
 * only when another page is expected. A use case failure or a thrown exception comes back as
 * LoadResult.Error.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverSearchUserDataSource @AssistedInject constructor(
    @Assisted private val key: String,
    private val useCase: DiscoverUserGenericSearch,
) : PagingSource<Int, Records>() {

    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {
            // On the first load offset is 0, so the request asks for items 0 to 9. After a full
            // page, offset becomes 1 and the next request starts at item 10.
            val result = useCase.invoke(DiscoverUserRequest(
                limit = limit,
                offset = limit * offset,
                keyword = key.ifEmpty { null }
            ))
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

    /**
     * No refresh key is supplied, and load does not read params.key in any case.
     */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(key: String): DiscoverSearchUserDataSource
    }
}
