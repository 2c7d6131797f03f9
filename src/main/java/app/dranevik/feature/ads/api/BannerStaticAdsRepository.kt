/*
 * Contract for fetching static banner ads: one suspending call takes the request and returns the
 * result wrapped in EventResponse.
 */
package app.dranevik.feature.ads.api

import app.dranevik.feature.ads.api.remote.request.BannerStaticAdsRequest
import app.dranevik.feature.ads.api.remote.response.BannerStaticAdsDto
import app.dranevik.network.EventResponse

interface BannerStaticAdsRepository {
    suspend fun getAds(request: BannerStaticAdsRequest): EventResponse<BannerStaticAdsDto>
}
