/*
 * Response envelope decoded by kotlinx.serialization; JSON keys must match property names exactly,
 * except error_payload, which maps to errorPayload.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelLikesCommentsResponse(
    val displayMessage: String,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String?,
    val event: String,
    val id: String,
    val message: String,
    val messageCode: String,
    val payload: Payload?,
    val statusCode: Int
)
