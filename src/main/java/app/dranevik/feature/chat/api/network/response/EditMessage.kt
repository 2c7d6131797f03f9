/*
 * Serializable model of an edited message, where the JSON keys message_id and room_id map to
 * camelCase properties and body keeps its name.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditMessage(
    @SerialName("message_id")
    val messageId: String,
    @SerialName("room_id")
    val roomId: String,
    val body: String
)
