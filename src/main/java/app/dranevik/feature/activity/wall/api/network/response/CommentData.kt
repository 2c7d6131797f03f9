/*
 * Payload with a post's comment count under post_id, plus userId and accountId keyed by their
 * property names.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentData(
    @SerialName("post_id") val postId: String,
    @SerialName("comments_count") val commentCount: Int,
    val userId: Long,
    val accountId: Long,
)
