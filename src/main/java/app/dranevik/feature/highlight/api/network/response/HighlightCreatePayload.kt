/*
 * Reply to both create and edit: the highlight id, plus a title that decodes as null when the key
 * is absent.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightCreatePayload(
    @SerialName("highlight_id") val highlightId: String,
    val title: String? = null,
)
