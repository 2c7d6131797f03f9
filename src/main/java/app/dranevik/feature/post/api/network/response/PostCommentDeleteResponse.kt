/*
 * Body returned after a comment is deleted, decoded with kotlinx.serialization.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentDeleteResponse(
    @SerialName("comment_id") val commentId: String,
    @SerialName("post_id") val postId: String,
    val accountId: Long,
    val userId: Long,
)
