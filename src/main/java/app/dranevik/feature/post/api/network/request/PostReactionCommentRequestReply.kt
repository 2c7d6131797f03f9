/*
 * Holds the same reaction fields as PostReactionCommentRequest, except that reply_to is serialized
 * where that class has post_id.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostReactionCommentRequestReply(
    @SerialName("reply_to") val replyTo : String,
    @SerialName("comment_id") val commentId : String,
    @SerialName("reaction") val reaction : String,
)
