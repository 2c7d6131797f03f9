/*
 * Request body carrying a post id, written to JSON as post_id.
 */
package app.dranevik.feature.gamification.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBadgeDataRequest(
    @SerialName("post_id")
    val postId: String,
)
