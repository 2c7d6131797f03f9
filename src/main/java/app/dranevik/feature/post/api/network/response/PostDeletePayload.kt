/*
 * Reply to a post deletion, echoing the deleted post's id.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostDeletePayload(
    @SerialName("post_id") val postId: String,
)
