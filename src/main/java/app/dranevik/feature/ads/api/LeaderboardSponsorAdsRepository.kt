/*
 * Contract for fetching leaderboard sponsor ads: one suspending call takes the request and returns
 * the result wrapped in EventResponse.
 */
package app.dranevik.feature.ads.api

import app.dranevik.feature.ads.api.remote.request.LeaderboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.LeaderboardSponsorAdsDto
import app.dranevik.network.EventResponse

interface LeaderboardSponsorAdsRepository {
    suspend fun getAds(request: LeaderboardSponsorAdsRequest): EventResponse<LeaderboardSponsorAdsDto>
}
