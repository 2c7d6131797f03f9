/*
 * Starts a chat through the remote repository and turns the reply into a Room. The network call
 * runs on the IO dispatcher inside responseHandler.proceedEvent, which yields a Try. The mapping
 * to Room runs after withContext returns, on the caller's dispatcher.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.feature.chat.api.network.response.InitialChatRoom
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Initiates a chat room and maps the returned room to a [Room].
 */
class InitiateChatUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val remoteRepository: MessageRemoteRepository,
    internal val roomMapper: SingleMapper<InitialChatRoom, Room>
) : MessageUseCases.InitiateChat {

    override suspend fun invoke(
        initiateChatRequest: InitiateChatRequest
    ): Try<Room> {
        // The repository call moves to dispatchers.io so that network work stays off the caller's
        // thread.
        val response = withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.initiateChat(initiateChatRequest)
            }
        }
        // The mapper gets payload.data, the room inside the response, not the whole response
        // wrapper.
        return response.map { payload ->
            roomMapper(payload.data)
        }
    }
}
