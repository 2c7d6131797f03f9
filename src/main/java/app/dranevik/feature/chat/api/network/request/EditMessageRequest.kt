package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createdAt is the edited message's own send time, which identifies it together with its id.
 */
@Serializable
data class EditMessageRequest(
    @SerialName("body") val content: String,
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    @SerialName("sent_at") val createdAt: String
)
