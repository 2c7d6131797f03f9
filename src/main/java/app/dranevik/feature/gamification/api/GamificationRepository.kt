/*
 * Defines the gamification data source that the use cases call. Each suspend call returns an
 * EventResponse. The trophy case and recognition calls pass through ResponseHandler.proceedEvent
 * into a Try, while the spotlight calls read payload directly and fall back to an empty user. The
 * two Flow members have the same signatures as the event streams of LiveCountApi.
 */
package app.dranevik.feature.gamification.api

import app.dranevik.feature.gamification.api.response.BadgeDto
import app.dranevik.feature.gamification.api.response.HighlightedUserDto
import app.dranevik.feature.gamification.api.response.ImpactStatsDto
import app.dranevik.feature.gamification.api.response.LeaderBoardRemote
import app.dranevik.feature.gamification.api.response.SpotlightDto
import app.dranevik.feature.gamification.api.response.TrophyDto
import app.dranevik.feature.gamification.api.response.livebadge.LiveBadgeDto
import app.dranevik.feature.gamification.api.response.livecount.ImpactStatsLiveCountDto
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * Gamification calls: badges, trophy case, recognition, spotlight, leaderboards and impact stats
 * answer once; the live counts are streams.
 */
interface GamificationRepository {
    suspend fun getBadges(accountId: Long): EventResponse<List<BadgeDto>>
    suspend fun getTrophyCase(): EventResponse<TrophyDto>
    suspend fun getRecognition(): EventResponse<SpotlightDto>
    suspend fun getSpotLight(): EventResponse<HighlightedUserDto>
    suspend fun getSpotLightGroup(groupId: Long): EventResponse<HighlightedUserDto>
    /**
     * accountId is an Int here, matching HighlightedUserDto.accountId, while getBadges takes a
     * Long.
     */
    suspend fun getSpotLightAccount(accountId: Int): EventResponse<HighlightedUserDto>
    suspend fun getLeaderBoard(): EventResponse<List<LeaderBoardRemote>>
    suspend fun getLeaderBoardGroup(groupId: Long): EventResponse<List<LeaderBoardRemote>>
    suspend fun getImpactStats(): EventResponse<ImpactStatsDto>
    fun liveCount(): Flow<ImpactStatsLiveCountDto>
    fun badgeLiveCount(): Flow<LiveBadgeDto>
}
