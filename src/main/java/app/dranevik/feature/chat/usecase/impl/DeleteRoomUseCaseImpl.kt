/*
 * Deletes a chat room by its id through the remote repository, running on the io dispatcher. The
 * request is wrapped by responseHandler.proceedEvent, and its Try<DeleteRoomData> is returned with
 * no mapping. Callers therefore get the network response type directly, unlike the reaction use
 * case, which builds a model.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.DeleteRoomData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class DeleteRoomUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.DeleteRoom {

    override suspend fun invoke(roomId: String): Try<DeleteRoomData> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.deleteRoom(roomId)
            }
        }
}
