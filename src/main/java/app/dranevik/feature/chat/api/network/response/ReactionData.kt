/*
 * Serializable model of an emoji reaction on a chat message, with snake_case JSON keys and a
 * string-encoded last-update date.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key reaction_counts maps to the singular property reactionCount, so match on the
 * SerialName, not the Kotlin name.
 */
@Serializable
data class ReactionData(
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    @SerialName("reaction_id") val reactionId: String,
    val emoji: String,
    @SerialName("last_updated_at")
    @Serializable(with = DateAsStringSerializer::class)
    val lastUpdatedAt: Date,
    @SerialName("reaction_counts") val reactionCount: Int,
)
