/*
 * Implements a Paging 3 source keyed by page number: each load calls the repository once, maps
 * every room with RoomMapper, and derives the neighbouring keys from the page number and the
 * page's size.
 */
package app.dranevik.feature.chat.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.mapper.RoomMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Pages through the user's chat rooms whose name matches query. Pages are numbered from 1; a page
 * shorter than asked for is the last one.
 */
class RoomListPagingSource @AssistedInject constructor(
    @Assisted private val isPersonalRoom: Boolean,
    @Assisted private val query: String,
    private val roomMapper: RoomMapper,
    private val messageRemoteRepository: MessageRemoteRepository,
) : PagingSource<Int, Room>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Room> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            // Positional: isPersonalRoom fills is_message, the page number goes in the offset
            // field, loadSize is the limit; isGroupUpdate keeps its default false.
            val response = messageRemoteRepository.getListRoom(
                GetListRoomRequest(isPersonalRoom, page, params.loadSize, query)
            )
            // An error flag in the reply becomes a load error carrying its display message,
            // without throwing.
            if (response.error) return LoadResult.Error(Throwable(response.displayMessage))
            val rooms = response.payload?.list.orEmpty()
            // With loadSize 20, a page of 20 rooms sets nextKey to page+1 while 13 rooms ends
            // paging; page 1 gets no prevKey.
            LoadResult.Page(
                data = rooms.map(roomMapper::invoke),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (rooms.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception, from the network or the mapper, becomes LoadResult.Error instead of
            // propagating out of load.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Room>): Int? = null

    @AssistedFactory
    interface Factory {
        fun create(isPersonalRoom: Boolean, query: String): RoomListPagingSource
    }
}
