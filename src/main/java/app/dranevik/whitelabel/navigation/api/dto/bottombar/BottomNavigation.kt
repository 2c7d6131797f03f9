/*
 * Serializable bottom navigation settings: four colour strings read from snake_case keys, plus a
 * list of Module entries.
 */
package app.dranevik.whitelabel.navigation.api.dto.bottombar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of these keys is absent.
 */
@Serializable
data class BottomNavigation(
    @SerialName("inactive_icon_color") val inactiveIconColor: String,
    @SerialName("active_icon_color") val activeIconColor: String,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("alert_color") val alertColor: String,
    val modules: List<Module>
)
