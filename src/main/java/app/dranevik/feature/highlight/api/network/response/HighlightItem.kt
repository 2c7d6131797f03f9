/*
 * Declares the read-only fields a highlight entry exposes; only highlightId is non-null.
 */
package app.dranevik.feature.highlight.api.network.response

interface HighlightItem {

    val highlightId: String

    val icon: String?

    val title: String?

    val isCustom: Boolean?
}
