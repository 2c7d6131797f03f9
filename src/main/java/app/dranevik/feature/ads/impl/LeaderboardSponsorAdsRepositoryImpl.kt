/*
 * Loads leaderboard sponsor ads: the request is sent when collection of the API's load flow
 * begins, and the call suspends until that flow's first emission, which becomes the result.
 */
package app.dranevik.feature.ads.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.LeaderboardSponsorAdsRepository
import app.dranevik.feature.ads.api.network.LeaderboardSponsorAdsAPI
import app.dranevik.feature.ads.api.remote.request.LeaderboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.LeaderboardSponsorAdsDto
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LeaderboardSponsorAdsRepositoryImpl @Inject constructor(
    private val api: LeaderboardSponsorAdsAPI,
    private val dispatchers: CoroutineDispatchers
) : LeaderboardSponsorAdsRepository {

    override suspend fun getAds(
        request: LeaderboardSponsorAdsRequest
    ): EventResponse<LeaderboardSponsorAdsDto> {
        // flowOn moves the onStart block and the upstream onto dispatchers.IO, while first()
        // resumes in the caller's context.
        return api.loadAds().onStart {
            api.requestForAds(request)
        }.flowOn(dispatchers.IO).first()
    }
}
