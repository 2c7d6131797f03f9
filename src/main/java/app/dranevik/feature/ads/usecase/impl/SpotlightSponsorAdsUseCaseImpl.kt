/*
 * Fetches spotlight sponsor ads for a category. Each call builds one request from a fresh random
 * id, the app id and, if the current account's profile can be read, an age category. It then runs
 * the repository call through the response handler and maps the result to Ads.
 */
package app.dranevik.feature.ads.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.SpotlightSponsorAdsRepository
import app.dranevik.feature.ads.api.remote.request.SpotlightSponsorAdsRequest
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.ads.usecase.SpotlightSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.mapper.SpotlightSponsorAdsDtoMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import com.dropbox.android.external.store4.get

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class SpotlightSponsorAdsUseCaseImpl @Inject constructor(
    private val repository: SpotlightSponsorAdsRepository,
    private val readProfileUseCase: ReadProfileUseCase,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: SpotlightSponsorAdsDtoMapper,
    private val appInfoSource: AppInfoSource,
    private val accountSource: AccountSource
) : SpotlightSponsorAdsUseCase {

    /**
     * Runs entirely on the IO dispatcher. The category string goes into the request unchanged.
     */
    override suspend operator fun invoke(category: String): Try<Ads> = withContext(dispatchers.io) {
        // A new six-character id is drawn on every call, so repeated calls send different ids
        // unless they collide by chance.
        val advertisingId = Utils.getRandomString(6)
        var ageCategory = ""
        try {
            // Any exception from reading the profile or bucketing its date of birth is caught
            // below. That leaves ageCategory empty, which is then sent as an empty ageList.
            ageCategory = Utils.ageCategory(readProfileUseCase.invoke().get(accountSource.accountId).dob);
        } catch (e: Exception) {
            // without a readable profile the request goes out with no age category
        }

        // The response handler wraps the repository call, and the mapper turns its result into
        // Ads. Language, tags and gender are always sent empty.
        responseHandler.proceedEvent {
            repository.getAds(
                SpotlightSponsorAdsRequest(
                    placementType = SPOTLIGHT_SPONSOR_ADS_TYPE,
                    format = HTML_FORMAT,
                    languageList = emptyList(),
                    tagsList = emptyList(),
                    ageList = if (ageCategory.isEmpty()) emptyList() else listOf(
                        ageCategory
                    ),
                    appIdList = listOf(appInfoSource.appId.toString()),
                    gender = "",
                    category = category,
                    uniqueId = advertisingId,
                )
            )
        }.map(mapper::invoke)
    }

    /**
     * Fixed placement type and format values sent with each request.
     */
    private companion object {
        const val SPOTLIGHT_SPONSOR_ADS_TYPE = "SPOTLIGHT_SPONSOR"
        const val JSON_FORMAT = "json"
        const val HTML_FORMAT = "html"
    }
}
