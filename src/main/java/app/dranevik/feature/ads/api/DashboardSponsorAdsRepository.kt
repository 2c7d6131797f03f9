/*
 * Contract for fetching dashboard sponsor ads: one suspending call takes the request and returns
 * the result wrapped in EventResponse.
 */
package app.dranevik.feature.ads.api

import app.dranevik.feature.ads.api.remote.request.DashboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.DashboardSponsorAdsDto
import app.dranevik.network.EventResponse

interface DashboardSponsorAdsRepository {
    suspend fun getAds(request: DashboardSponsorAdsRequest): EventResponse<DashboardSponsorAdsDto>
}
