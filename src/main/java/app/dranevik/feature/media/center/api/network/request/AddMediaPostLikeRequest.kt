/*
 * JSON request body for liking a media post, serialized with the snake_case keys account_id and
 * post_id.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddMediaPostLikeRequest(
    @SerialName("account_id")
    val accountId: Int,
    @SerialName("post_id")
    val postId: String,
)
