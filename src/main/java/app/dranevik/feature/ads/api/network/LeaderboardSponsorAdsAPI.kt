/*
 * Event-based endpoint for leaderboard sponsor ads: the suspending request returns nothing, and
 * responses arrive through the loadAds Flow under the same event name.
 */
package app.dranevik.feature.ads.api.network

import app.dranevik.feature.ads.api.remote.request.LeaderboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.LeaderboardSponsorAdsDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface LeaderboardSponsorAdsAPI {
    @Event(GET_ADS)
    suspend fun requestForAds(leaderboardSponsorAdsRequest: LeaderboardSponsorAdsRequest)
    @Event(GET_ADS)
    fun loadAds():Flow<EventResponse<LeaderboardSponsorAdsDto>>

    companion object{
        // This event name is the plain "ads.get", with no ad type added to it.
        const val GET_ADS = "ads.get"
    }
}
