/*
 * Top bar colours as strings, plus the item list read from the JSON key items. All four keys are
 * required, with no defaults.
 */
package app.dranevik.whitelabel.navigation.api.dto.topbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopNavigationDto(
    @SerialName("alert_color") val alertColor: String,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("foreground_color") val foregroundColor: String,
    @SerialName("items") val itemDtoList: List<TopNavigationItemDto>,
)
