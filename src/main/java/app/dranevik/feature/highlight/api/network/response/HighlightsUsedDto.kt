/*
 * An account's used highlights; a reply without the highlights key decodes as an empty list.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightsUsedDto(
    @SerialName("highlights") val highlights: List<HighlightsInfoDto> = emptyList(),
)
