/*
 * Key whose equality and hashCode come from categoryId and isCustom together.
 */
package app.dranevik.feature.highlight.model

data class HighlightsKey(
    val categoryId: String,
    val isCustom: Boolean
)
