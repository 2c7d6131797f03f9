package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Like count of a comment after a like.
 */
@Serializable
data class Payload(
    @SerialName("comment_id") val commentId: String? = null,
    @SerialName("comment_likes_count") val commentLikesCount: Int = 0
)
