/*
 * Body selecting a group's highlights by category_id and is_custom, the same pair that keys
 * highlights_table.
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightsRequest(
    @SerialName("category_id") val categoryId: String,
    @SerialName("is_custom") val isCustom: Boolean,
)
