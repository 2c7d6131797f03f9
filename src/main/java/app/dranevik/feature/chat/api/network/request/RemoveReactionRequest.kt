/*
 * Names a reaction by message, room and reaction id; the constructor order is messageId, roomId,
 * reactionId.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveReactionRequest(
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    @SerialName("reaction_id") val reactionId: String
)
