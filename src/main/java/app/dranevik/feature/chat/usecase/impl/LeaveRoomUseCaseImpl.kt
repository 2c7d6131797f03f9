/*
 * Leaves a chat room by id. The repository call runs on the IO dispatcher inside
 * responseHandler.proceedEvent, and its LeaveRoomData comes back as a Try with no further mapping.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.response.LeaveRoomData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class LeaveRoomUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val remoteRepository: MessageRemoteRepository
) : MessageUseCases.LeaveRoom {
    /**
     * The roomId goes to the repository unchanged, and nothing here checks whether it is blank or
     * unknown.
     */
    override suspend fun invoke(roomId: String): Try<LeaveRoomData> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.leaveRoom(roomId)
            }
        }
}
