/*
 * Assembles CommunityImpactSettings from its DTO by sending each nested section to its own mapper:
 * stats, sponsor info, targeting and each leaderboard. The top-level setting name and version are
 * copied unchanged. The leaderboard list is rebuilt inside a new CommunityImpactLeaderboards
 * wrapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactSettingsDto
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactLeaderboards
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings
import javax.inject.Inject

class CommunityMapper @Inject constructor(
    private val targetingMapper: TargetingMapper,
    private val impactStatsMapper: CommunityImpactStatsMapper,
    private val sponsorInfoMapper: SponsorInfoMapper,
    private val leaderboardsMapper: LeaderBoardsMapper,
): SingleMapper<CommunityImpactSettingsDto, CommunityImpactSettings> {
    /**
     * Every nested section DTO is read directly, with no null handling in this mapper.
     */
    override operator fun invoke(from: CommunityImpactSettingsDto) = CommunityImpactSettings(
        settingName = from.settingName,
        version = from.version,
        communityImpactStats = impactStatsMapper(from.communityImpactStatsDto),
        sponsorInfo = sponsorInfoMapper(from.sponsorInfoDto),
        targeting = targetingMapper(from.targetingDto),
        communityImpactLeaderboards = CommunityImpactLeaderboards(
            from.communityImpactLeaderboardsDto.leaderBoardDtos.map {
                // Leaderboard order and count are kept: three leaderboard DTOs give a wrapper
                // holding three mapped leaderboards in the same order, and an empty list gives an
                // empty wrapper.
                leaderboardsMapper(it)
            }
        ),
    )
}
