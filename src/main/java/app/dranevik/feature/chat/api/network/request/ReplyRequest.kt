package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply to the message with id reference, sent at time.
 */
@Serializable
data class ReplyRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("message_type") val type: MessageType,
    @SerialName("body") val data: String,
    @SerialName("reply_to_message_id") val reference: String,
    @SerialName("reply_to_sent_at") val time: String
)
