/*
 * Same single highlight_id body shape as HighlightIdRequest, but a separate type.
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightInfoRequest(
    @SerialName("highlight_id") val highlightId: String,
)
