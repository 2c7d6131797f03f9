/*
 * Holds one chat reaction decoded from a network response, with JSON keys mapped from snake_case
 * and the last-update time read from a string by DateAsStringSerializer.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * No field is nullable or has a default, so decoding fails if any key is missing or null; the
 * "reaction_counts" key fills reactionsCount.
 */
@Serializable
data class ReactionModel(

    @SerialName("message_id")
    val messageId: String,

    @SerialName("room_id")
    val roomId: String,

    @SerialName("reaction_id")
    val reactionId: String,

    @SerialName("last_updated_at")
    @Serializable(with = DateAsStringSerializer::class)
    val lastUpdatedAt: Date,

    @SerialName("emoji")
    val emoji: String,

    @SerialName("reaction_counts")
    val reactionsCount: Int

)
