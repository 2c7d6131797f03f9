/*
 * Pages group search results for the discover feature by keyword, sending null when the keyword is
 * empty. Each load asks for limit groups starting at offset * limit. The offset field advances by
 * one after every full page, and the next key is the new offset.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverSearchGroupDataSource @AssistedInject constructor(
    @Assisted private val key: String,
    private val useCase: DiscoverGroupGenericSearch
) : PagingSource<Int, Records>() {
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {
            when(val result = useCase.invoke(
                DiscoverGroupRequest(
                    limit = limit,
                    offset = offset * limit,
                    keyword = key.ifEmpty { null }
                )
            )) {
                is Try.Success -> {
                    // Fewer than limit records end paging. With limit 10, a full page at offset 2
                    // moves offset to 3, and the next request starts at item 30.
                    LoadResult.Page(
                        result.data.records,
                        prevKey = null,
                        nextKey = if (result.data.records.size < limit) null else ++offset
                    )
                }
                is Try.Failure -> {
                    // Keeps only the message text, so a null message becomes the string "null".
                    LoadResult.Error(Throwable(result.exception.message.toString()))
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh gets no key; load resumes from the offset field's current value.
     */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            key: String
        ): DiscoverSearchGroupDataSource
    }
}
