/*
 * Loads one page of a room's messages from the remote repository as an Int-keyed PagingSource and
 * maps them to the app's Message model. The request runs on the IO dispatcher and mapping on the
 * default one. Any failure is rethrown. The page's keys and last-page flag come from the requested
 * key, the returned count and the payload's totalPage.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.core.PagingSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.ListMessageRequest
import app.dranevik.feature.chat.model.Message
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext

/**
 * roomId comes from Factory.create and stays fixed, so each instance pages one room.
 */
class LoadMessagesByRoomIdUseCase @AssistedInject constructor(
    @Assisted private val roomId: String,
    private val remoteRepository: MessageRemoteRepository,
    private val messageMapper: SingleMapper<app.dranevik.feature.chat.api.network.response.Message, Message>,
    private val dispatchers: CoroutineDispatchers
) : PagingSource<Int, Message> {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): LoadMessagesByRoomIdUseCase
    }

    override suspend fun loadItems(param: PagingSource.Param<Int>): PagingSource.Page<Int, Message> {
        val key = param.key
        // Sent as the request limit and also compared with the returned count to decide nextKey.
        val limit = 30

        val response = withContext(dispatchers.io) {
            runCatching {
                remoteRepository.getListMessages(
                    ListMessageRequest(
                        offset = key,
                        limit = limit,
                        roomId = roomId
                    )
                )
            }
        }
        // Failed requests propagate their original error.
        response.onFailure {
            // Any request failure ends the load by rethrowing its error, so callers never
            // get a partial or empty page from a failed call.
            throw it
        }

        val data = response.getOrThrow().payload
        val resultList = data?.list ?: listOf()
        // True when the payload is null or totalPage is not above the key: totalPage 3 gives true
        // at key 3 and false at key 2.
        val isLastPage = !(data != null && data.totalPage > key)
        val prevKey = if (key > 1) key - 1 else null
        // A short page stops forward paging: 12 items at key 2 gives null, while a full 30 gives
        // 3.
        val nextKey = if (resultList.size < limit) null else key + 1
        val result = withContext(dispatchers.default) {
            resultList.map { messageMapper(it) }
        }
        return PagingSource.Page(
            isLastPage,
            result,
            prevKey,
            nextKey,
        )
    }
}
