/*
 * Serializable request payload describing one chat attachment, with each property mapped to a
 * snake_case JSON key.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and path are required, while both meta fields default to an empty string when omitted.
 */
@Serializable
data class Attachment(
    @SerialName("attachement_type") val attachmentType: String,
    @SerialName("attachment_path") val attachmentPath: String,
    @SerialName("attachment_caption") val attachmentCaption: String?,
    @SerialName("meta_data_type") val metaDataType: String? = "",
    @SerialName("meta_data") val metaData: String? = "",
)
