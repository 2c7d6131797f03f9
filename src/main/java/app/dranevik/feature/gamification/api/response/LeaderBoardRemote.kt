/*
 * Describes the JSON shape of one leaderboard engagement in an API response, decoded with
 * kotlinx.serialization.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the engagement fields and is_enabled map from snake_case keys, while the other keys must
 * match the property names exactly. Every property is nullable, so a JSON null in any field
 * decodes without error.
 */
@Serializable
data class LeaderBoardRemote(
    @SerialName("engagement_name") val engagementName: String?,
    @SerialName("engagement_type") val engagementType: String?,
    @SerialName("engagement_duration") val engagementDuration: String?,
    val title: String?,
    val id: Int?,
    val subtitle: String?,
    val bannerColor: BannerColorDto?,
    val enableSponsor: Boolean?,
    val trackingUrl: String?,
    val sponsorLogo: String?,
    @SerialName("is_enabled") val isEnabled: Boolean?,
    val utilizeAdvertisement: Boolean?,
    val date: String?,
    val data: Data?,
)
