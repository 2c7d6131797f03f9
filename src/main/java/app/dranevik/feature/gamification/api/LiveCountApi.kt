/*
 * Maps two socket event names to typed flows, and each event arrives as the DTO its flow declares.
 */
package app.dranevik.feature.gamification.api

import app.dranevik.feature.gamification.api.response.livebadge.LiveBadgeDto
import app.dranevik.feature.gamification.api.response.livecount.ImpactStatsLiveCountDto
import app.dranevik.moon.Event
import kotlinx.coroutines.flow.Flow

/**
 * Receive-only live counters pushed on the account socket.
 */
interface LiveCountApi {
    @Event("app.impactstats.live")
    fun liveCount(): Flow<ImpactStatsLiveCountDto>

    @Event("app.badge.live")
    fun badgeLiveCount(): Flow<LiveBadgeDto>
}
