/*
 * Serializable community impact configuration: the setting name and version may be null, while the
 * stats, sponsor, targeting and leaderboard blocks are required nested objects. The leaderboards
 * arrive one level deep, inside an object whose leaderboards key holds the list, which is why they
 * have a wrapper type of their own.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityImpactSettingsDto(
    @SerialName("setting_name")
    val settingName: String?,
    @SerialName("version")
    val version: Int?,
    @SerialName("community_impact_stats")
    val communityImpactStatsDto: CommunityImpactStatsDto,
    @SerialName("sponsor_info")
    val sponsorInfoDto: SponsorInfoDto,
    @SerialName("targeting")
    val targetingDto: TargetingDto,
    @SerialName("community_impact_leaderboards")
    val communityImpactLeaderboardsDto: CommunityImpactLeaderboardsDto
)

@Serializable
data class CommunityImpactLeaderboardsDto(
    @SerialName("leaderboards")
    val leaderBoardDtos: List<LeaderBoardsDto>
)
