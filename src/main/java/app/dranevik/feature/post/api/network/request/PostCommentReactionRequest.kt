/*
 * Body for reacting to a comment: the post, the comment and the reaction string, all required,
 * with post_id and comment_id as the JSON keys.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentReactionRequest(
    @SerialName("post_id") val postId: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("reaction") val reaction: String,
)
