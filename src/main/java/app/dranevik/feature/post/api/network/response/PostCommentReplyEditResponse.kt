/*
 * Reply to a comment-reply edit, carrying the ids, the full text and the preview text. Every field
 * defaults to null, so missing keys decode without error.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentReplyEditResponse(
    @SerialName("comment_id") val commentId: String? = null,
    @SerialName("reply_to") val replyTo: String? = null,
    @SerialName("comment_text") val commentText: String? = null,
    @SerialName("comment_preview") val commentPreview: String? = null,
)
