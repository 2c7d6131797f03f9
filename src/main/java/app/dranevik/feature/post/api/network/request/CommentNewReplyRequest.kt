/*
 * Request body for a new reply, serializing the text as comment_text and commentId as reply_to.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentNewReplyRequest(
    @SerialName("comment_text") val comment: String,
    @SerialName("reply_to") val commentId: String,
)
