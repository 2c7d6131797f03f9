/*
 * Serializable request body that identifies one message by its id, its room id and the time it was
 * sent, all as strings.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteMessageRequest(
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    @SerialName("sent_at") val sentAt: String,
)
