/*
 * Serializable summary of a highlight group, holding its category id and group name as required
 * strings.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class HighlightGroupShortDto(
    val categoryId: String,
    val groupName: String,
)
