/*
 * Offset-based PagingSource. Each load turns the filter into a sort key, a sort order and an
 * optional featured flag. It then asks PortalUseCase for loadSize items starting at the key and
 * returns them with the next offset as the key. Any exception from the use case becomes
 * LoadResult.Error, which Paging treats as a failed load.
 */
package app.dranevik.portal.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.core.status.Filter
import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalItem
import app.dranevik.portal.usecase.PortalUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Pages the portal's apps by offset for one search phrase and sort filter.
 */
class PortalPagingSource @AssistedInject constructor(
    @Assisted private val searchPhrase: String,
    @Assisted private val filterType: Filter,
    private val useCase: PortalUseCase,
) : PagingSource<Int, PortalItem>() {

    @AssistedFactory
    interface Factory {
        fun create(query: String, filter: Filter): PortalPagingSource
    }

    /**
     * Returning null makes every refresh start again from offset 0 rather than near the last
     * viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, PortalItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PortalItem> {
        val offset = params.key ?: 0
        return try {
            // ALPHABETICAL sorts by appName ascending. Every other filter sorts newest first by
            // dateCreated, and only FEATURED adds the featured access filter.
            val data = useCase.loadPortal(
                PortalRequest(
                    limit = params.loadSize,
                    offset = offset,
                    sortKey = if (filterType == Filter.ALPHABETICAL) "appName" else "dateCreated",
                    sortOrder = if (filterType == Filter.ALPHABETICAL) "ASC" else "DESC",
                    portalAccess = if (filterType == Filter.FEATURED) "featured" else null,
                    search = searchPhrase
                )
            )
            // Paging only moves forward, so prevKey is always null. Example: offset 20 with 20
            // items back and count 45 gives nextKey 40. At offset 40 with 5 items back, 45 >= 45
            // ends paging, and so does an empty page.
            val nextOffset = offset + data.portalItemList.size
            LoadResult.Page(
                data = data.portalItemList,
                prevKey = null,
                nextKey = if (data.portalItemList.isEmpty() || nextOffset >= data.count) null else nextOffset
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
