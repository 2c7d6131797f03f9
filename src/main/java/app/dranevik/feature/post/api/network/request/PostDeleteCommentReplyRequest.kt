/*
 * Body for deleting a comment reply, keyed by reply_to and comment_id; both are required.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostDeleteCommentReplyRequest(
    @SerialName("reply_to") val replyTo: String,
    @SerialName("comment_id") val commentId: String,
)
