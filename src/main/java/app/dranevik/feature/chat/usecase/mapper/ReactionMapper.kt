/*
 * Copies a ReactionModel into a Reaction. MessageMapper and InitialMessageMapper use it for each
 * reaction on a message.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.ReactionModel
import app.dranevik.feature.chat.model.Reaction

import javax.inject.Inject

internal class ReactionMapper @Inject constructor() : SingleMapper<ReactionModel, Reaction> {
    override fun invoke(from: ReactionModel): Reaction {
        val messageId = from.messageId
        val roomId = from.roomId
        val reactionId = from.reactionId
        val reactionsCount = from.reactionsCount
        val lastUpdatedAt = from.lastUpdatedAt
        val emoji = from.emoji

        // Uses the same positional order as ReactionInstallMapper, so both must change together if
        // Reaction's parameters are reordered.
        return Reaction(messageId, roomId, reactionId, lastUpdatedAt,  emoji, reactionsCount)
    }
}
