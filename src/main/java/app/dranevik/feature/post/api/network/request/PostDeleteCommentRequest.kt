/*
 * Body for deleting a comment; postId may be null, while commentId is required.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostDeleteCommentRequest(
    @SerialName("post_id") val postId: String?,
    @SerialName("comment_id") val commentId: String,
)
