/*
 * Implements HighlightItem. icon is read from the iconImage key and isCustom from is_custom. Every
 * property except title and groupId has a default, so those two are the only keys that must appear
 * in the JSON.
 */
package app.dranevik.feature.highlight.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * A highlight group (category) as listed with the highlights to pick from.
 */
data class HighlightGroupDto(
    override val highlightId: String = "",
    @SerialName("iconImage")
    override val icon: String? = null,
    override val title: String,
    @SerialName("is_custom")
    override val isCustom: Boolean? = false,
    val groupId: String,
    val description: String? = null,
    val backgroundImage: String? = null,
    val highlightBoxColor: String? = null,
    val iconTextColor: String? = null,
    val highlightBoxTransparency: String? = null,
) : HighlightItem
