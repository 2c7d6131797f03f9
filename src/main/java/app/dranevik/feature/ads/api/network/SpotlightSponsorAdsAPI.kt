/*
 * Event-based endpoint for spotlight sponsor ads. The suspending request returns nothing, so
 * responses reach callers only through the Flow from loadAds, which shares its event name.
 */
package app.dranevik.feature.ads.api.network

import app.dranevik.feature.ads.api.remote.request.SpotlightSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.SpotlightSponsorAdsDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface SpotlightSponsorAdsAPI {
    @Event(SPOTLIGHT_ADS)
    suspend fun requestForAds(spotlightSponsorAdsRequest: SpotlightSponsorAdsRequest)

    @Event(SPOTLIGHT_ADS)
    fun loadAds(): Flow<EventResponse<SpotlightSponsorAdsDto>>

    companion object {
        const val SPOTLIGHT_ADS = "ads.get.spotlight"
    }
}
