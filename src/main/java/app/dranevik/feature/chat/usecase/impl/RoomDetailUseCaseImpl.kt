/*
 * Fetches the details of one chat room by its id through the response handler, after switching to
 * the IO dispatcher.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.RoomDetailResponse
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RoomDetailUseCaseImpl @Inject constructor(
    private val repository: MessageRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers
) : MessageUseCases.RoomDetail {

    override suspend fun invoke(roomId: String): Try<RoomDetailResponse> = withContext(dispatchers.io) {
        // The network response type is returned directly rather than mapped to a domain model, so
        // callers work with RoomDetailResponse itself.
        return@withContext responseHandler.proceedEvent {
            repository.roomDetail(roomId)
        }
    }
}
