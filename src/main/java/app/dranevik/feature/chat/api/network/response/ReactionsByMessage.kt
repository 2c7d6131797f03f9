/*
 * Holds one emoji reaction record from a chat response, decoded by kotlinx.serialization from
 * snake_case JSON keys into properties, with the two timestamps converted through
 * DateAsStringSerializer.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries the reaction's own fields and then the reacting user's fields. Every field except the
 * two dates is a non-null String with no default, so decoding fails when such a key is absent or
 * null.
 */
@Serializable
data class ReactionsByMessage(
    @SerialName("account_id")
    val accountId: String,
    @SerialName("emoji")
    val emoji: String,
    @SerialName("message_id")
    val messageId: String,
    @SerialName("room_id")
    val roomId: String,
    @SerialName("status")
    val status: String,
    @Serializable(DateAsStringSerializer::class)
    @SerialName("updated_at")
    val updatedAt: Date?,
    @Serializable(DateAsStringSerializer::class)
    @SerialName("added_at")
    val addedAt: Date?,

    /**
     * user
     */
    @SerialName("reaction_user_id")
    val reactionUserId: String,

    @SerialName("reaction_id")
    val reactionId: String,

    @SerialName("user_id")
    val userId: String,

    @SerialName("user_name")
    val userName: String,

    @SerialName("user_handle")
    val userHandle: String,

    @SerialName("user_profile")
    val userProfile: String
)
