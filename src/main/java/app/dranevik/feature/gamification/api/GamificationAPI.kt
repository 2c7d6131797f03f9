/*
 * Declares gamification socket calls for badges, trophy case, recognition, spotlight, leaderboards
 * and impact stats, as request and reply pairs tied by the Event name. Since replies come on a
 * separate Flow rather than as the return value of the send, a caller pairs the two itself. Some
 * requests are typed objects, others a plain HashMap of string keys and values whose keys the type
 * doesn't fix.
 */
package app.dranevik.feature.gamification.api

import app.dranevik.feature.gamification.api.request.BadgesRequest
import app.dranevik.feature.gamification.api.request.GetLeaderBoardRequest
import app.dranevik.feature.gamification.api.request.GetSpotLightAccountId
import app.dranevik.feature.gamification.api.request.GetSpotLightGroupRequest
import app.dranevik.feature.gamification.api.response.BadgeDto
import app.dranevik.feature.gamification.api.response.HighlightedUserDto
import app.dranevik.feature.gamification.api.response.ImpactStatsDto
import app.dranevik.feature.gamification.api.response.LeaderBoardRemote
import app.dranevik.feature.gamification.api.response.SpotlightDto
import app.dranevik.feature.gamification.api.response.TrophyDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * Gamification socket: each suspend function sends on an event and the Flow function with the same
 * event name yields the replies.
 */
interface GamificationAPI {
    @Event("gamification.badges")
    suspend fun badges(request: BadgesRequest)

    /**
     * Replies to every badges request share this one Flow, so nothing in the type ties a reply to
     * a particular call.
     */
    @Event("gamification.badges")
    fun loadBadges(): Flow<EventResponse<List<BadgeDto>>>

    /**
     * Takes a free-form string map; the keys it must hold aren't fixed by the type.
     */
    @Event("gamification.trophycase")
    suspend fun trophyCase(request: HashMap<String, String>)

    @Event("gamification.trophycase")
    fun loadTrophyCase(): Flow<EventResponse<TrophyDto>>

    @Event("gamification.recognition")
    suspend fun getRecognition(request: HashMap<String, String>)

    @Event("gamification.recognition")
    fun recognition(): Flow<EventResponse<SpotlightDto>>

    /**
     * The general, group and account spotlight use three different events but all reply with
     * HighlightedUserDto.
     */
    @Event("gamification.spotlight")
    suspend fun getSpotLight(request: HashMap<String, String>)

    @Event("gamification.spotlight")
    fun spotLight(): Flow<EventResponse<HighlightedUserDto>>

    @Event("gamification.spotlight.group")
    suspend fun getSpotLightGroup(request: GetSpotLightGroupRequest)

    @Event("gamification.spotlight.group")
    fun spotLightGroup(): Flow<EventResponse<HighlightedUserDto>>

    @Event("gamification.spotlight.account")
    suspend fun getSpotLightAccountId(request: GetSpotLightAccountId)

    @Event("gamification.spotlight.account")
    fun spotLightAccount(): Flow<EventResponse<HighlightedUserDto>>

    /**
     * Takes a string map, while the group leaderboard below takes a typed request; both reply with
     * a List of LeaderBoardRemote.
     */
    @Event("gamification.leaderboard")
    suspend fun getLeaderBoard(request: HashMap<String, String>)

    @Event("gamification.leaderboard")
    fun leaderBoard(): Flow<EventResponse<List<LeaderBoardRemote>>>

    @Event("gamification.leaderboard.group")
    suspend fun getLeaderBoardGroup(request: GetLeaderBoardRequest)

    @Event("gamification.leaderboard.group")
    fun leaderBoardGroup(): Flow<EventResponse<List<LeaderBoardRemote>>>

    /**
     * Takes a string map like trophyCase; the reply is a single ImpactStatsDto.
     */
    @Event("gamification.impactstats")
    suspend fun getImpactStats(request: HashMap<String, String>)

    @Event("gamification.impactstats")
    fun impactStats(): Flow<EventResponse<ImpactStatsDto>>
}
