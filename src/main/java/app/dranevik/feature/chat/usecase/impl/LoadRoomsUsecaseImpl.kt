/*
 * Loads one page of chat rooms for a paging source, using the page key as the request's page
 * number. The remote call runs on the IO dispatcher, and mapping each ChatRoom to Room runs on the
 * default dispatcher.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.PagingSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.chat.api.network.response.ChatRoom
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class LoadRoomsUsecaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val remoteRepository: MessageRemoteRepository,
    private val roomMapper: SingleMapper<ChatRoom, Room>,
) : MessageUseCases.LoadRoomsUsecase {
    override suspend fun loadItems(param: PagingSource.Param<Int>): PagingSource.Page<Int, Room> {
        val key = param.key
        val result = withContext(dispatchers.IO) {
            runCatching {
                remoteRepository.getListRoom(
                    request = GetListRoomRequest(
                        text = "", isMessage = true, page = key, limit = PAGE_SIZE
                    )
                )
            }
        }
        // Any failure from the request is rethrown unchanged, so the paging caller sees the error
        // instead of an empty page.
        if (result.isFailure) {
            throw result.exceptionOrNull()!!
        }
        // A missing payload or list gives an empty page; its size 0 is below PAGE_SIZE, so nextKey
        // is null.
        val list = result.getOrThrow().payload?.list.orEmpty()
        // Keys are page numbers: key 1 has no prevKey, and at key 3 a full page of 30 items gives
        // nextKey 4, while 29 items ends paging.
        return PagingSource.Page(
            true,
            items = withContext(dispatchers.default) {
                list.map(roomMapper::invoke)
            },
            prevKey = if (key > 1) key - 1 else null,
            nextKey = if (list.size < PAGE_SIZE) null else key + 1,
        )
    }

    companion object {
        /**
         * Sent as the request limit and used as the full-page threshold for nextKey.
         */
        private const val PAGE_SIZE = 30
    }
}
