/*
 * Serializable comment report carrying the post id, comment id and reason string under snake_case
 * JSON keys.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReportRequest(
    @SerialName("post_id") val postId: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("reason") val reason: String,
)
