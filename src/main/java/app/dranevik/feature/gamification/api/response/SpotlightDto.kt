/*
 * Recognition settings from the server. Every field is optional except the setting key, so a
 * response without it fails to decode.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpotlightDto(
    val isActive: Boolean? = null,
    val isEnabled: Boolean? = null,
    val resourceId: String? = null,
    @SerialName("setting")
    val settingDto: SettingDto,
    val settingGroup: String? = null,
    val settingId: String? = null,
    val settingName: String? = null,
)
