/*
 * Contract for fetching spotlight sponsor ads: one suspending call takes the request and returns
 * the result wrapped in EventResponse.
 */
package app.dranevik.feature.ads.api

import app.dranevik.feature.ads.api.remote.request.SpotlightSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.SpotlightSponsorAdsDto
import app.dranevik.network.EventResponse

interface SpotlightSponsorAdsRepository {
    suspend fun getAds(request: SpotlightSponsorAdsRequest): EventResponse<SpotlightSponsorAdsDto>
}
