/*
 * Holds the decoded server reply to liking a media post.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only errorPayload maps to a renamed key, error_payload; it and payload may be null.
 */
@Serializable
data class AddMediaPostLikeResponse(
    val displayMessage: String,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String?,
    val event: String,
    val id: String,
    val message: String,
    val messageCode: String,
    val payload: MediaPostPayload?,
    val statusCode: Int
)
