/*
 * Builds a banner-static ad request for a category, sends it through the repository and maps the
 * reply to Ads, all on the IO dispatcher. The profile is read first to derive an age category. A
 * new six-character id and the app id are attached, while language, tags and gender go out empty.
 * The call runs inside responseHandler.proceedEvent, and its Try result is then passed through the
 * mapper.
 */
package app.dranevik.feature.ads.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.BannerStaticAdsRepository
import app.dranevik.feature.ads.api.remote.request.BannerStaticAdsRequest
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.ads.usecase.mapper.BannerStaticAdsDtoMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import com.dropbox.android.external.store4.get

import javax.inject.Inject

import kotlinx.coroutines.withContext

class BannerStaticAdsUseCaseImpl @Inject constructor(
    private val repository: BannerStaticAdsRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: BannerStaticAdsDtoMapper,
    private val appInfoSource: AppInfoSource,
    private val readProfileUseCase: ReadProfileUseCase,
    private val accountSource: AccountSource
) : BannerStaticAdsUseCase {

    override suspend operator fun invoke(category: String): Try<Ads> = withContext(dispatchers.IO) {
        // A new random id is made on every call, so two requests for the same category carry
        // different ids.
        val uniqueId = Utils.getRandomString(6)
        var ageCategory: String = ""
        try {
            // The store4 get extension suspends until the profile for the current account is
            // loaded. A failure here or in ageCategory leaves ageCategory at its empty start
            // value.
            val profile = readProfileUseCase.invoke().get(accountSource.accountId)
            ageCategory = Utils.ageCategory(profile.dob)
        } catch (e: Exception) {
            // Without a readable profile the request goes out without age targeting
        }
        val request = BannerStaticAdsRequest(
            placementType = BANNER_STATIC_ADS,
            format = FORMAT_HTML,
            languageList = emptyList(),
            tagsList = emptyList(),
            ageList = if (ageCategory.isEmpty()) emptyList() else listOf(ageCategory),
            appIdList = listOf(appInfoSource.appId.toString()),
            gender = "",
            category = category,
            uniqueId = uniqueId
        )
        val adsResponse = responseHandler.proceedEvent {
            repository.getAds(request)
        }
        // Only the mapping happens here; the request outcome already comes wrapped by
        // proceedEvent.
        adsResponse.map {
            mapper.invoke(it)
        }
    }

    private companion object {
        private const val BANNER_STATIC_ADS = "BANNER_STATIC"
        private const val FORMAT_HTML = "html"
        private const val FORMAT_JSON = "json"
    }

}
