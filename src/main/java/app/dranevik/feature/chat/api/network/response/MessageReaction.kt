/*
 * Deserializes one reaction on a message with kotlinx.serialization; SerialName maps the
 * snake_case JSON keys, and lastUpdatedAt is kept as a raw string rather than a parsed date.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageReaction(
    @SerialName("message_id")
    val messageId: String,
    @SerialName("room_id")
    val roomId: String,
    @SerialName("reaction_id")
    val reactionId: String,
    val emoji: String,
    @SerialName("last_updated_at")
    val lastUpdatedAt: String,
    @SerialName("reaction_counts")
    val reactionCount: Int,
)
