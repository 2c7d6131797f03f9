/*
 * Body naming a post by post_id, with an optional repost_id that defaults to null.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostIdRequest(
    @SerialName("post_id")
    val postId: String,
    @SerialName("repost_id")
    val repostId: Long? = null,
)
