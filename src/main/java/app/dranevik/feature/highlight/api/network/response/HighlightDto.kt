/*
 * Decodes a highlight from JSON into the HighlightItem contract, mapping the iconImage and
 * is_custom keys onto icon and isCustom and adding wall-card text, group, routing and limit
 * fields.
 */
package app.dranevik.feature.highlight.api.network.response

import app.dranevik.core.whitelabel.router.BottomNavRouter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON; a missing is_custom decodes to false,
 * while an explicit null stays null.
 */
@Serializable
data class HighlightDto(
    override val highlightId: String,
    @SerialName("iconImage")
    override val icon: String,
    @SerialName("is_custom")
    override val isCustom: Boolean? = false,
    override val title: String,
    val wallCardText: String,
    val activityWallCardCaption: String,
    val groupId: String,
    val router: BottomNavRouter?,
    val coverImage: String? = null,
    val maximum: Int? = null,
    val isLimit: Boolean? = null,
    val activityCardImages: List<String>? = null
) : HighlightItem
