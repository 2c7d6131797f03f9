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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class ReactionRemoteRepositoryImpl @Inject constructor(
    private val chatAPI: ChatAPI,
) : ReactionRemoteRepository {
    override suspend fun loadReactions(request: ReactionsByMessageRequest): EventResponse<ReactionsByMessagePayload> {
        // Collection starts before the request goes out, so the reply cannot be emitted unseen;
        // first() waits for the next event on the stream.
        return coroutineScope {
            val response = async(start = CoroutineStart.UNDISPATCHED) {
                chatAPI.getReactionsByMessage()
                    .first()
            }
            chatAPI.getReactionsByMessage(request)
            response.await()
        }
    }

    /**
     * Same pattern: start collecting, send, then wait for the first event on the message-reactions stream.
     */
    override suspend fun loadMessageReactions(request: MessageReactionsRequest): EventResponse<Pageable<MessageReaction>> {
        return coroutineScope {
            val response = async(start = CoroutineStart.UNDISPATCHED) {
                chatAPI.getMessageReactions()
                    .first()
            }
            chatAPI.getMessageReactions(request)
            response.await()
        }
    }
}
