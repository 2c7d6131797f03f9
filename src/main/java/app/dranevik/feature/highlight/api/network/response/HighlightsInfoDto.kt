/*
 * Pairs a HighlightGroupShortDto under group with one HighlightDto under highlights, which holds a
 * single object, not a list.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * A highlight with the group (category) it belongs to.
 */
data class HighlightsInfoDto(
    @SerialName("group") val group: HighlightGroupShortDto,
    @SerialName("highlights") val highlights: HighlightDto,
)
