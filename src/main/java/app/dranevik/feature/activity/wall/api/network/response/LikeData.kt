/*
 * Payload with a post's like count under post_id, plus userId and accountId keyed by their
 * property names.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikeData(
    @SerialName("post_id") val postId: String,
    @SerialName("likes_count") val likesCount: Int,
    val userId: Long,
    val accountId: Long,
)
