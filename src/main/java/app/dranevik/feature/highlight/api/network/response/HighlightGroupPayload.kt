/*
 * Serializable payload that holds the highlight groups and a separate list of custom highlight
 * entries.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class HighlightGroupPayload(
    val group: List<HighlightGroupDto>,
    val customHighlight: List<HighlightsInfoDto>,
)
