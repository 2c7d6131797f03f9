/*
 * Models a serialized trophy response: badge categories plus optional settings, each with
 * defaults.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrophyDto(
    val badges: List<BadgeCategoryDto> = emptyList(),
    @SerialName("settings")
    val settingsTitleDto: SettingsTitleDto? = SettingsTitleDto()
)
