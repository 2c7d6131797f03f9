/*
 * Serializable request that pages through a comment's replies, sending comment_id, limit and page
 * under those JSON keys.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentRepliesRequest(
    @SerialName("comment_id") val commentId: String,
    @SerialName("limit") val limit: Long,
    @SerialName("page") val page: Int,
)
