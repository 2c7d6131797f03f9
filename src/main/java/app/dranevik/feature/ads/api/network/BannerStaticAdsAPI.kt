/*
 * Event-based endpoint for static banner ads: the request is sent by a suspending call that
 * returns nothing, and responses come through the Flow from loadAds, which is bound to the same
 * event name.
 */
package app.dranevik.feature.ads.api.network

import app.dranevik.feature.ads.api.remote.request.BannerStaticAdsRequest
import app.dranevik.feature.ads.api.remote.response.BannerStaticAdsDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface BannerStaticAdsAPI {
    @Event(BANNER_STATIC_ADS)
    suspend fun requestForAds(bannerStaticAdsRequest: BannerStaticAdsRequest)

    @Event(BANNER_STATIC_ADS)
    fun loadAds(): Flow<EventResponse<BannerStaticAdsDto>>

    companion object {
        const val BANNER_STATIC_ADS = "ads.get.bannerstatic"
    }
}
