/*
 * Supplies spotlight sponsor ads by sending the request as collection of the API's load flow
 * begins and suspending for that flow's first value, all on the IO dispatcher.
 */
package app.dranevik.feature.ads.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.SpotlightSponsorAdsRepository
import app.dranevik.feature.ads.api.network.SpotlightSponsorAdsAPI
import app.dranevik.feature.ads.api.remote.request.SpotlightSponsorAdsRequest
import app.dranevik.feature.ads.api.remote.response.SpotlightSponsorAdsDto
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SpotlightSponsorAdsRepositoryImpl @Inject constructor(
    private val api: SpotlightSponsorAdsAPI,
    private val dispatchers: CoroutineDispatchers
) : SpotlightSponsorAdsRepository {

    override suspend fun getAds(
        request: SpotlightSponsorAdsRequest
    ): EventResponse<SpotlightSponsorAdsDto> {
        // loadAds() is invoked here before requestForAds, yet its flow is not collected, and
        // onStart does not run, until first() starts.
        return api.loadAds().onStart {
            api.requestForAds(request)
        }.flowOn(dispatchers.IO).first()
    }
}
