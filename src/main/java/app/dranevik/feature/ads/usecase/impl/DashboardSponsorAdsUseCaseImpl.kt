/*
 * Fetches dashboard sponsor ads for one category. It first tries to derive an age category from
 * the current account's profile, then builds a request with that age, the app id and a per-call
 * unique id. The response handler sends the request, and the result is converted to Ads by the
 * mapper.
 */
package app.dranevik.feature.ads.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.DashboardSponsorAdsRepository
import app.dranevik.feature.ads.api.remote.request.DashboardSponsorAdsRequest
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.mapper.DashboardSponsorAdsDtoMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DashboardSponsorAdsUseCaseImpl @Inject constructor(
    private val repository: DashboardSponsorAdsRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: DashboardSponsorAdsDtoMapper,
    private val appInfoSource: AppInfoSource,
    private val readProfileUseCase: ReadProfileUseCase,
    private val accountSource: AccountSource,
) : DashboardSponsorAdsUseCase {

    /**
     * Runs on dispatchers.io, so the profile read and the network call stay off the caller's
     * thread.
     */
    override suspend fun invoke(category: String): Try<Ads> = withContext(dispatchers.io) {
        val randomId = Utils.getRandomString(6)
        // An empty string stands for "no age known", both when the profile read fails and when
        // Utils.ageCategory returns an empty value.
        var ageCategory = ""
        try {
            // Store4's get suspends and throws on failure, so a profile error falls into the catch
            // below instead of failing the whole call.
            val profile = readProfileUseCase().get(accountSource.accountId)
            ageCategory = Utils.ageCategory(profile.dob)
        } catch (_: Exception) {
            // Without a readable profile the request goes out with no audience.
        }
        val requestDetail = DashboardSponsorAdsRequest(
            placementType = DASHBOARD_SPONSOR_ADS,
            format = FORMAT_HTML,
            languageList = emptyList(),
            tagsList = emptyList(),
            age = if (ageCategory.isEmpty()) emptyList() else listOf(ageCategory),
            appIdList = listOf("${appInfoSource.appId}"),
            gender = "",
            category = category,
            uniqueId = randomId,
        )
        // The repository call runs inside proceedEvent, which returns a Try. The map call then
        // turns the response into the Ads model.
        responseHandler.proceedEvent { repository.getAds(requestDetail) }
            .map { mapper(it) }
    }

    /**
     * Fixed values sent in every request's placement type and format fields.
     */
    private companion object {
        private const val DASHBOARD_SPONSOR_ADS = "DASHBOARD_SPONSOR"
        private const val FORMAT_HTML = "html"
        private const val FORMAT_JSON = "json"
    }
}
