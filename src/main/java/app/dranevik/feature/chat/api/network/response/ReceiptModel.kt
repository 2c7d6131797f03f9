package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One member's receipt for a message: its status ("read", ...) and that member's reaction, if any.
 */
@Serializable
data class ReceiptModel(
    @SerialName("room_id") val roomId: String,
    @SerialName("message_id") val messageId: String,
    @SerialName("account_id") val accountId: String,
    @SerialName("status") val status: String,
    @SerialName("reaction_id") val reactionId: String? = null,
    @SerialName("last_updated_at") val lastUpdatedAt: String? = null,
    @SerialName("reaction_counts") val reactionCounts: Int? = null
)
