/*
 * Body naming one comment of one post. Every key is snake_case, and accountId here is an Int
 * rather than a Long.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelLikesCommentsRequest(
    @SerialName("account_id")
    val accountId: Int,
    @SerialName("post_id")
    val postId: String,
    @SerialName("comment_id")
    val commentId: String
)
