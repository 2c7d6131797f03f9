package app.dranevik.feature.media.center.model.media.model

/**
 * A heading row ("Channels", "Posts", "No match found") between search results.
 */
data class SearchUiItemTextLabel(val label: String) : SearchUiItem
