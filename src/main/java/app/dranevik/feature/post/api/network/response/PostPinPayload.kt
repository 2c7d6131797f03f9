/*
 * Reply to pinning or unpinning a post, with its id and pinned state.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPinPayload(
    @SerialName("post_id") val postId: String,
    val isPinned: Boolean,
)
