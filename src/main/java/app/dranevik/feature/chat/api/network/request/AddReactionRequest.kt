/*
 * Serializable body for reacting with an emoji to one message in a room.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddReactionRequest(
    val emoji: String,
    @SerialName("room_id")
    val roomId: String,
    @SerialName("message_id")
    val messageId: String
)
