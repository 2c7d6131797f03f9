/*
 * Models a server reply carrying a media post's like count in payload, alongside status and error
 * fields, decoded with kotlinx.serialization.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default decoding settings every key must appear;
 * errorPayload is read from error_payload and may be null.
 */
@Serializable
data class ViewMediaPostLikesResponse(
    val displayMessage: String,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String?,
    val event: String,
    val id: String,
    val message: String,
    val messageCode: String,
    val payload: LikesCountPayload,
    val statusCode: Int
)
