/*
 * Holds a new comment's text and the id of its post, serialized by kotlinx.serialization under
 * snake_case JSON keys.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostNewCommentRequest(
    @SerialName("post_id") val postId : String,
    @SerialName("comment_text") val comment : String,
)
