/*
 * Event-based endpoint for dashboard sponsor ads. The suspending request returns nothing, so its
 * results reach callers only through the Flow from loadAds, which carries the same event name.
 */
package app.dranevik.feature.ads.api.network

import app.dranevik.feature.ads.api.remote.request.DashboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.DashboardSponsorAdsDto
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface DashboardSponsorAdsAPI {
    @Event(ADS_DASHBOARD_SPONSOR)
    suspend fun requestForAds(dashboardSponsorAdsRequest: DashboardSponsorAdsRequest)

    @Event(ADS_DASHBOARD_SPONSOR)
    fun loadAds():Flow<EventResponse<DashboardSponsorAdsDto>>

    companion object{
        const val ADS_DASHBOARD_SPONSOR = "ads.get.dashboardsponsor"
    }
}
