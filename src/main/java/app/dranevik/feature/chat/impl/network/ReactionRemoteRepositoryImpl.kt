package app.dranevik.feature.chat.impl.network

import app.dranevik.feature.chat.api.network.ReactionRemoteRepository
import app.dranevik.feature.chat.api.network.request.MessageReactionsRequest
import app.dranevik.feature.chat.api.network.request.ReactionsByMessageRequest
import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.api.network.response.ReactionsByMessagePayload
import app.dranevik.feature.chat.impl.network.api.ChatAPI
import app.dranevik.network.EventResponse
import app.dranevik.network.Pageable
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ReactionRemoteRepositoryImpl @Inject constructor(
    private val chatAPI: ChatAPI,
) : ReactionRemoteRepository {
    override suspend fun loadReactions(request: ReactionsByMessageRequest): EventResponse<ReactionsByMessagePayload> {
        // The request goes out before collection starts, so an event already emitted is not seen;
        // first() waits for the next event on the stream.
        chatAPI.getReactionsByMessage(request)
        return chatAPI.getReactionsByMessage()
            .first()
    }

    /**
     * Same pattern: send first, then wait for the first event on the message-reactions stream.
     */
    override suspend fun loadMessageReactions(request: MessageReactionsRequest): EventResponse<Pageable<MessageReaction>> {
        chatAPI.getMessageReactions(request)
        return chatAPI.getMessageReactions()
            .first()
    }
}
