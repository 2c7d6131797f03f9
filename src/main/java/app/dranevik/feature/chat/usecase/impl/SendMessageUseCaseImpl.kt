/*
 * Sends a chat message to the server on the IO dispatcher and returns the reply as a Message
 * inside a Try. The Try comes from the response handler, and its value is then converted by the
 * injected mapper.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.SendMessageRequest
import app.dranevik.feature.chat.api.network.response.MessageData
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendMessageUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
    private val messageMapper: SingleMapper<MessageData, Message>,
) : MessageUseCases.SendMessage {
    override suspend fun invoke(sendMessageRequest: SendMessageRequest): Try<Message> = withContext(dispatchers.IO) {
        // The repository call runs inside responseHandler.proceedEvent, and the Try it returns is
        // then mapped. The mapper receives only the data field of the response, not the wrapper
        // around it.
        responseHandler.proceedEvent { remoteRepository.sendMessage(sendMessageRequest) }.map {
            messageMapper.invoke(it.data)
        }
    }
}
