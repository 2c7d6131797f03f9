/*
 * Declares reaction use cases for one message in a room, each a suspend invoke returning a Try
 * result. They cover listing reactions by offset and limit, loading reaction details, and removing
 * a reaction.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.model.ReactionDetail
import app.dranevik.feature.chat.model.ReactionRemove
import app.dranevik.network.Try

interface ReactionUseCases {
    interface LoadReactionsByMessageId {
        suspend operator fun invoke(
            messageId: String,
            roomId: String,
            offset: Int,
            limit: Int
        ): Try<List<MessageReaction>>
    }

    /**
     * reactionId may be null here, while messageId and roomId are required.
     */
    interface LoadReactionsDetailsByMessageId {
        suspend operator fun invoke(
            reactionId: String?,
            messageId: String,
            roomId: String
        ): Try<List<ReactionDetail>>
    }

    interface RemoveReactionsByMessageId {
        suspend operator fun invoke(
            messageId: String,
            roomId: String,
            reactionId: String
        ): Try<ReactionRemove>
    }
}
