/*
 * Holds one chat attachment decoded from JSON; when a metadata key is missing from the JSON, that
 * field defaults to an empty string, but an explicit null stays null.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentModel (
    @SerialName("attachement_type") val attachmentType: String,
    @SerialName("attachment_path") val attachmentPath: String,
    @SerialName("attachment_caption") val attachmentCaption: String?,
    @SerialName("meta_data_type") val metaDataType: String? = "",
    @SerialName("meta_data") val metaData: String? = ""
) {
    /**
     * The empty companion object gives a receiver for companion extension functions.
     */
    companion object
}
