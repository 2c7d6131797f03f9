/*
 * Holds one leaderboard record decoded with kotlinx.serialization; JSON keys match the property
 * names, except created_on and updated_on, which are renamed through SerialName.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so an explicit JSON null decodes without error; both timestamps stay
 * raw strings and are never parsed here.
 */
@Serializable
data class LeaderBoardDto(
    val id: Int?,
    val appId: Int?,
    val bannerColor: BannerColorDto?,
    @SerialName("created_on")
    val createdOn: String?,
    val enableSponsor: Boolean?,
    val engagementDuration: String?,
    val engagementFieldName: String?,
    val engagementLinked: String?,
    val engagementType: String?,
    val resourceId: String?,
    val settingGroup: String?,
    val sponsorLogo: String?,
    val subTitle: String?,
    val title: String?,
    val trackingUrl: String?,
    @SerialName("updated_on")
    val updatedOn: String?,
    val utilizeAdvertisement: Boolean?
)
