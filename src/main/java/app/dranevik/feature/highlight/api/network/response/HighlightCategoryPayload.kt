/*
 * Response wrapper whose category key holds a list of HighlightCategory entries.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class HighlightCategoryPayload(
    val category: List<HighlightCategory>,
)
