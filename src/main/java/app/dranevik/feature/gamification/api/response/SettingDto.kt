/*
 * Holds the settings payload decoded by kotlinx.serialization, with two JSON keys mapped to
 * differently named properties through SerialName.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only spotLightOfTheDayDto is non-nullable, so a JSON null under its key fails decoding, while
 * every other field accepts null.
 */
@Serializable
data class SettingDto(
    val enableHeaderTitle: Boolean?,
    val enableSponsor: Boolean?,
    val enableSpotLightOftheDay: Boolean?,
    @SerialName("leaderBoard")
    val leaderBoardDto: List<LeaderBoardDto>?,
    val sponsorLogo: String?,
    @SerialName("spotLightOftheDay")
    val spotLightOfTheDayDto: SpotLightOfTheDayDto,
    val subTitle: String?,
    val title: String?,
    val trackingUrl: String?,
    val utilizeAdvertisement: Boolean?
)
