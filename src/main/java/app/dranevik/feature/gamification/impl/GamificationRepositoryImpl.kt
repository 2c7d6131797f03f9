/*
 * Answers gamification queries by pairing two GamificationAPI calls per query: a stream that
 * yields responses and a send call that issues the request. Each suspend getter subscribes to the
 * stream, fires the request in onStart, runs both on the io dispatcher and returns the first
 * emitted EventResponse. The two live-count methods skip this handshake and return LiveCountApi's
 * flows unchanged. No state is kept between calls, and each call sends its own request.
 */
package app.dranevik.feature.gamification.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationAPI
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.api.LiveCountApi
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
import app.dranevik.feature.gamification.api.response.livebadge.LiveBadgeDto
import app.dranevik.feature.gamification.api.response.livecount.ImpactStatsLiveCountDto
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class GamificationRepositoryImpl @Inject constructor(private val api: GamificationAPI,private val liveApi: LiveCountApi,private val dispatchers: CoroutineDispatchers) : GamificationRepository {

    /**
     * Every getter below follows this pattern. When first() begins collecting, onStart runs the
     * send call before the response stream itself is collected. flowOn(dispatchers.io) moves that
     * send call, and the collection upstream of it, onto the io dispatcher. first() suspends until
     * one item arrives and then cancels collection, and it throws NoSuchElementException if the
     * stream completes without emitting.
     */
    override suspend fun getBadges(accountId: Long): EventResponse<List<BadgeDto>> =
        api.loadBadges()
            .onStart{
                // A new BadgesRequest carrying the account id is built and sent on every call, and
                // nothing is cached.
                val params = BadgesRequest(accountId)
                api.badges(params)
            }
            .flowOn(dispatchers.io)
            .first()



    override suspend fun getTrophyCase(): EventResponse<TrophyDto> =
        api.loadTrophyCase()
            .onStart {
                // This endpoint is called with no arguments, so an empty map is sent as the
                // parameters; the other map-based getters do the same.
                val params = hashMapOf<String, String>()
                api.trophyCase(params)
            }
            .flowOn(dispatchers.io)
            .first()

    override suspend fun getRecognition(): EventResponse<SpotlightDto> =
        api.recognition()
            .onStart {
                val params = hashMapOf<String, String>()
                api.getRecognition(params)
            }
            .flowOn(dispatchers.io)
            .first()

    override suspend fun getSpotLight(): EventResponse<HighlightedUserDto> =
        api.spotLight()
            .onStart {
                val params = hashMapOf<String, String>()
                api.getSpotLight(params)
            }
            .flowOn(dispatchers.io)
            .first()



    override suspend fun getSpotLightGroup(groupId: Long): EventResponse<HighlightedUserDto> =
        api.spotLightGroup()
            .onStart {
                val params = GetSpotLightGroupRequest(groupId)
                api.getSpotLightGroup(params)
            }
            .flowOn(dispatchers.io)
            .first()


    /**
     * Unlike the group variant, this id is an Int, and it is wrapped in GetSpotLightAccountId
     * rather than a map.
     */
    override suspend fun getSpotLightAccount(accountId: Int):  EventResponse<HighlightedUserDto> =
        api.spotLightAccount()
            .onStart {
                val params = GetSpotLightAccountId(accountId)
                api.getSpotLightAccountId(params)
            }
            .flowOn(dispatchers.io)
            .first()


    override suspend fun getLeaderBoard(): EventResponse<List<LeaderBoardRemote >> =
        api.leaderBoard()
            .onStart {
                val params = hashMapOf<String, String>()
                api.getLeaderBoard(params)
            }
            .flowOn(dispatchers.io)
            .first()



    override suspend fun getLeaderBoardGroup(groupId: Long): EventResponse<List<LeaderBoardRemote>> =
         api.leaderBoardGroup()
             .onStart {
                 val params = GetLeaderBoardRequest(groupId)
                 api.getLeaderBoardGroup(params)
             }
             .flowOn(dispatchers.io)
             .first()


    override suspend fun getImpactStats(): EventResponse<ImpactStatsDto> =
        api.impactStats()
            .onStart {
                val params = hashMapOf<String, String>()
                api.getImpactStats(params)
            }
            .flowOn(dispatchers.io)
            .first()




    /**
     * No request is sent and no dispatcher is applied, so collection runs in the caller's context
     * and emits whatever liveApi.liveCount() produces for as long as the caller keeps collecting.
     */
    override fun liveCount(): Flow<ImpactStatsLiveCountDto> =
        liveApi.liveCount()


    /**
     * This is the same passthrough as liveCount, for badge counts.
     */
    override fun badgeLiveCount(): Flow<LiveBadgeDto> =
        liveApi.badgeLiveCount()







}
