/*
 * Returns the first dashboard sponsor ads response from the API's load flow, after firing the
 * matching request as that flow starts being collected.
 */
package app.dranevik.feature.ads.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.DashboardSponsorAdsRepository
import app.dranevik.feature.ads.api.network.DashboardSponsorAdsAPI
import app.dranevik.feature.ads.api.remote.request.DashboardSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.DashboardSponsorAdsDto
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DashboardSponsorAdsRepositoryImpl @Inject constructor(
    private val api: DashboardSponsorAdsAPI,
    private val dispatchers: CoroutineDispatchers
) : DashboardSponsorAdsRepository {

    override suspend fun getAds(
        request: DashboardSponsorAdsRequest
    ): EventResponse<DashboardSponsorAdsDto> {
        return api.loadAds().onStart {
            // This runs inside onStart, so it executes before loadAds' upstream is collected;
            // because flowOn sits below it, it also runs on the IO dispatcher.
            api.requestForAds(request)
        }.flowOn(dispatchers.IO).first()
    }
}
