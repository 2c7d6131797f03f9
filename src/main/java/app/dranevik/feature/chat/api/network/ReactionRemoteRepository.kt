/*
 * Declares two remote reaction lookups: one returns a Pageable list of MessageReaction items, the
 * other a ReactionsByMessagePayload, each wrapped in one EventResponse.
 */
package app.dranevik.feature.chat.api.network

import app.dranevik.feature.chat.api.network.request.MessageReactionsRequest
import app.dranevik.feature.chat.api.network.request.ReactionsByMessageRequest
import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.api.network.response.ReactionsByMessagePayload
import app.dranevik.network.EventResponse
import app.dranevik.network.Pageable

interface ReactionRemoteRepository {
    /**
     * Unlike MessageRemoteRepository, neither call here exposes a Flow; results come back only as
     * suspend returns.
     */
    suspend fun loadMessageReactions(
        request: MessageReactionsRequest
    ): EventResponse<Pageable<MessageReaction>>

    suspend fun loadReactions(
        request: ReactionsByMessageRequest
    ): EventResponse<ReactionsByMessagePayload>
}
