/*
 * Loads reaction details for a message in a room, optionally narrowed by reactionId, and converts
 * each entry into a ReactionDetail. The request goes through ResponseHandler.proceedEvent on the
 * IO dispatcher, which yields a Try. Mapping happens afterwards, back on the caller's context,
 * with the injected mapper applied once per element.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.ReactionRemoteRepository
import app.dranevik.feature.chat.api.network.request.ReactionsByMessageRequest
import app.dranevik.feature.chat.api.network.response.ReactionsByMessage
import app.dranevik.feature.chat.model.ReactionDetail
import app.dranevik.feature.chat.usecase.ReactionUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LoadReactionsDetailsByMessageIdUseCaseImpl @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: ReactionRemoteRepository,
    private val mapper: SingleMapper<ReactionsByMessage, ReactionDetail>,
) : ReactionUseCases.LoadReactionsDetailsByMessageId {
    override suspend fun invoke(
        reactionId: String?,
        messageId: String,
        roomId: String
    ): Try<List<ReactionDetail>> {
            val requestEvent = withContext(coroutineDispatchers.IO) {
                responseHandler.proceedEvent {
                    remoteRepository.loadReactions(
                        request = ReactionsByMessageRequest(
                            reactionId = reactionId,
                            messageId = messageId,
                            roomId = roomId
                        )
                    )
                }
            }
        // Entries sit two levels deep, as list.list; mapping runs outside withContext, so the
        // mapper executes on the caller's dispatcher and keeps the response order.
        return requestEvent.map { reactionsByMessage ->
            reactionsByMessage.list.list.map { mapper.invoke(it) }
        }
    }
}
