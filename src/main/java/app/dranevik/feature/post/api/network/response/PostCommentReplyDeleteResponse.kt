/*
 * Reply to a comment-reply deletion; both ids are required, so a reply missing either one fails to
 * decode.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentReplyDeleteResponse(
    @SerialName("comment_id") val commentId: String,
    @SerialName("reply_to") val replyTo: String,
)
