/*
 * Serialized body carrying a single highlight id under the key highlight_id.
 */
package app.dranevik.feature.post.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighLightId(
    @SerialName("highlight_id")
    val highlightId: String,
)
