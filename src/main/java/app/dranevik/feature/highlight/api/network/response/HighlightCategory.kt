/*
 * Serializable category entry; with no SerialName annotations, its JSON keys match the property
 * names.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class HighlightCategory(
    val name: String,
    val categoryId: String,
)
