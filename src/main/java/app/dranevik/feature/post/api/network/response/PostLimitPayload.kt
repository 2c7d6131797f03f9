/*
 * Reply saying whether a posting limit is reached, with an optional highlight id.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLimitPayload(
    @SerialName("highlight_id") val highlightId: String? = null,
    val limitReached: Boolean,
)
