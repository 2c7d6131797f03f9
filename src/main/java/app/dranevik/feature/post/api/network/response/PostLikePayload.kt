/*
 * Reply to a like or unlike: the post, its like count and its LikeStatus, all required.
 */
package app.dranevik.feature.post.api.network.response

import app.dranevik.feature.post.api.network.model.LikeStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLikePayload(
    @SerialName("post_id") val postId: String,
    @SerialName("likes_count") val postLikesCount: Int,
    val status: LikeStatus,
)
