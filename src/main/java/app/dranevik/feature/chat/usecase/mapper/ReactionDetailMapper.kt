/*
 * Splits one ReactionsByMessage row into a ReactionDetail that pairs the reaction with the member
 * who added it. Both parts come from the same flat record, so they stay in step.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.ReactionsByMessage
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Reaction
import app.dranevik.feature.chat.model.ReactionDetail

import javax.inject.Inject

internal class ReactionDetailMapper @Inject constructor() : SingleMapper<ReactionsByMessage, ReactionDetail> {
    override fun invoke(from: ReactionsByMessage): ReactionDetail {
        return ReactionDetail(
            getReaction(from),
            getOwner(from)
        )
    }

    /**
     * Each row counts as a single reaction, so reactionsCount is fixed at 1 regardless of the
     * payload.
     */
    private fun getReaction(from: ReactionsByMessage): Reaction {
        return Reaction(
            messageId = from.messageId,
            roomId = from.roomId,
            reactionId = from.reactionId,
            emoji = from.emoji,
            addedAt = from.addedAt,
            reactionsCount = 1
        )
    }

    /**
     * Role and online state are not in the row, so the member always gets a null role and isOnline
     * false.
     */
    private fun getOwner(from: ReactionsByMessage):Member {
        return Member(
            role = null,
            accountId = from.accountId,
            profileImage = from.userProfile,
            userHandle = from.userHandle,
            username = from.userName,
            isOnline = false
        )
    }
}
