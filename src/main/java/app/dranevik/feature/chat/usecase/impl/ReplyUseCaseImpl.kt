/*
 * Sends a chat reply on the IO dispatcher and passes the repository call through the response
 * handler. It then converts the returned message data into the domain Message type with the
 * injected mapper.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.ReplyRequest
import app.dranevik.feature.chat.api.network.response.MessageData
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ReplyUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
    private val messageMapper: SingleMapper<MessageData, Message>,
) : MessageUseCases.Reply {

    /**
     * The whole call, mapping included, runs inside withContext(dispatchers.io), so a caller on
     * the main dispatcher resumes there with the finished Try.
     */
    override suspend fun invoke(replyRequest: ReplyRequest): Try<Message> = withContext(dispatchers.io) {
        return@withContext responseHandler.proceedEvent {
            remoteRepository.reply(replyRequest)
        }.map { messageMapper(it.data) }
    }

}
