/*
 * Reply to a repost; a missing repost_count becomes 0, while an explicit null stays null.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostRepostPayload(
    @SerialName("post_id") val postId: String,
    @SerialName("repost_count") val repostCount: Int? = 0,
)
