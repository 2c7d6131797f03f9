/*
 * A post id with its like count; the count falls back to 0 when the key is absent.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaPostPayload(
    @SerialName("post_id") val postId: String? = null,
    @SerialName("post_likes_count") val postLikesCount: Int = 0
)
