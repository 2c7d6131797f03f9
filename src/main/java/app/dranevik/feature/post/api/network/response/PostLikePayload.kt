package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLikePayload(
    @SerialName("post_id") val postId: String,
    @SerialName("likes_count") val postLikesCount: Int,
    val status: LikeStatus,
)
