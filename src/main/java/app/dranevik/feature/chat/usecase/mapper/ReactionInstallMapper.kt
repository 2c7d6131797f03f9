/*
 * Copies a ReactionData payload field by field into a Reaction, using the payload's reactionCount
 * as the count.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.ReactionData
import app.dranevik.feature.chat.model.Reaction

import javax.inject.Inject

internal class ReactionInstallMapper @Inject constructor() : SingleMapper<ReactionData, Reaction> {
    override fun invoke(from: ReactionData): Reaction {
        val messageId = from.messageId
        val roomId = from.roomId
        val reactionId = from.reactionId
        val reactionsCount = from.reactionCount
        val lastUpdatedAt = from.lastUpdatedAt
        val emoji = from.emoji

        // Arguments are positional, so their order must match Reaction's constructor. Swapping the
        // order compiles only if the types allow it.
        return Reaction(messageId, roomId, reactionId, lastUpdatedAt,  emoji, reactionsCount)
    }
}
