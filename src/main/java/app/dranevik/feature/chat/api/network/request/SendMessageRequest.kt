/*
 * Holds the JSON body for sending a chat message, with snake_case keys.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both metadata fields default to empty strings, not null. attachmentPath has no default, so every
 * caller must pass it.
 */
@Serializable
data class SendMessageRequest(
    @SerialName("room_id")
    val roomId: String,

    @SerialName("message_type")
    val messageType: MessageType,

    @SerialName("body")
    val body: String,

    @SerialName("meta_data_type")
    val metaDataType: String? = "",

    @SerialName("meta_data")
    val metaData: String? = "",

    @SerialName("attachment_path")
    val attachmentPath: List<Attachment>
)
