/*
 * Decodable JSON shape for one profile stat, mapping snake_case keys to properties, with icons
 * nested in IconPacksDto.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties lack defaults, so absent keys fail decoding unless the Json configuration
 * permits them.
 */
@Serializable
data class ProfileStatsDto(
    val description: String?,
    @SerialName("engagement_name") val engagementName: String?,
    @SerialName("engagement_type") val engagementType: String?,
    @SerialName("icon_packs") val iconPacksDto: IconPacksDto?,
    @SerialName("is_enabled") val isEnabled: Boolean?,
    @SerialName("leader_board_id") val leaderBoardId: Int?,
    val title: String?
)
