/*
 * Fetches banner static ads by triggering a request through the injected API and returning the
 * first item its load flow emits, with both steps running on the IO dispatcher.
 */
package app.dranevik.feature.ads.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.BannerStaticAdsRepository
import app.dranevik.feature.ads.api.network.BannerStaticAdsAPI
import app.dranevik.feature.ads.api.remote.request.BannerStaticAdsRequest
import app.dranevik.feature.ads.api.remote.response.BannerStaticAdsDto
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BannerStaticAdsRepositoryImpl @Inject constructor(
    private val api: BannerStaticAdsAPI,
    private val dispatchers: CoroutineDispatchers
) : BannerStaticAdsRepository {

    override suspend fun getAds(
        request: BannerStaticAdsRequest
    ): EventResponse<BannerStaticAdsDto> {
        // first() cancels the flow after one emission and throws NoSuchElementException if the
        // flow completes without emitting anything.
        return api.loadAds().onStart {
            api.requestForAds(request)
        }.flowOn(dispatchers.IO).first()
    }
}
