/*
 * Body naming a post by the post_id key. The id may be null.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewMediaPostLikesRequest(
    @SerialName("post_id")
    val postId: String?
)
