/*
 * A post's like count under post_likes_count; a missing key decodes to 0.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikesCountPayload(
    @SerialName("post_likes_count") val postLikesCount: Int = 0
)
