/*
 * Asks the remote message repository to explode the chat room with the given id. The request runs
 * on the IO dispatcher, and the repository call is wrapped by the response handler, which gives
 * the caller a Try of ExplodeRoomData.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.ExplodeRoomData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ExplodeRoomUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.ExplodeRoom {

    override suspend fun invoke(roomId: String): Try<ExplodeRoomData> {
        // The caller suspends while the request runs on IO, so the network work stays off the
        // caller's dispatcher.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                remoteRepository.explodeRoom(roomId)
            }
        }
    }

}
