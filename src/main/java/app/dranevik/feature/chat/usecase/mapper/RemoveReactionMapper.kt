/*
 * Turns a reaction-removal network response into a ReactionRemove whose Data carries the message,
 * room, reaction and account ids taken from the response's data block.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.RemoveReactionResponse
import app.dranevik.feature.chat.model.Data
import app.dranevik.feature.chat.model.ReactionRemove
import javax.inject.Inject

class RemoveReactionMapper @Inject constructor() :
    SingleMapper<RemoveReactionResponse, ReactionRemove> {

    override fun invoke(from: RemoveReactionResponse): ReactionRemove = ReactionRemove(
        data = getData(from)
    )

    private fun getData(from: RemoveReactionResponse): Data {
        // When the response has no data block, every id becomes null, yet a Data object is still
        // built.
        return Data(
            messageId = from.data?.messageId,
            roomId = from.data?.roomId,
            reactionId = from.data?.reactionId,
            accountId = from.data?.accountId
        )
    }
}
