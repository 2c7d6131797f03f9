/*
 * Holds one chat message attachment decoded from a JSON response, plus a check for whether it is a
 * video.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field without a default must be present in the JSON, including the nullable caption; only
 * the two meta_data fields may be omitted, becoming null.
 */
@Serializable
data class ChatAttachment(
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    @SerialName("created_date") val createdDate: String,
    @SerialName("attachment_category") val attachmentCategory: String,
    @SerialName("attachement_type") val attachmentType: String,
    @SerialName("attachment_path") val attachmentPath: String,
    @SerialName("account_id") val accountId: String,
    @SerialName("attachment_caption") val attachmentCaption: String?,
    @SerialName("meta_data") val meta_data: String? = null,
    @SerialName("meta_data_type") val meta_data_type: String? = null,
) {
    fun isVideo() : Boolean{
        // Compares the whole type string ignoring case, so "Video" matches but "video/mp4" does
        // not.
        return "video".equals(attachmentType,true)
    }
}
