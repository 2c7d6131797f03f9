/*
 * Asks the repository to remove a room's avatar, on the IO dispatcher, and returns the response
 * handler's Try of RemoveRoomAvatarData unchanged.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.RemoveRoomAvatarRequest
import app.dranevik.feature.chat.api.network.response.RemoveRoomAvatarData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RemoveRoomAvatarUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.RemoveRoomAvatar {

    override suspend fun invoke(request: RemoveRoomAvatarRequest): Try<RemoveRoomAvatarData> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent { remoteRepository.removeRoomAvatar(request) }
        }
}
