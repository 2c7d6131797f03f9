/*
 * Fetches one page of reactions for a message in a room and returns them as a list wrapped in Try.
 * The four parameters go into one MessageReactionsRequest, the call runs on the IO dispatcher
 * through ResponseHandler.proceedEvent, and map keeps only the response's list field.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.ReactionRemoteRepository
import app.dranevik.feature.chat.api.network.request.MessageReactionsRequest
import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.usecase.ReactionUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LoadReactionsByMessageIdImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: ReactionRemoteRepository,
) : ReactionUseCases.LoadReactionsByMessageId {
    /**
     * Offset and limit are forwarded unchanged; nothing here checks for negative or zero values.
     */
    override suspend fun invoke(
        messageId: String,
        roomId: String,
        offset: Int,
        limit: Int
    ): Try<List<MessageReaction>> {
        // withContext moves the network call onto the IO dispatcher and returns its result to the
        // caller's context.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                remoteRepository.loadMessageReactions(
                    request = MessageReactionsRequest(
                        messageId = messageId,
                        roomId = roomId,
                        offset = offset,
                        limit = limit
                    )
                )
            }.map { it.list }
        }
    }
}
