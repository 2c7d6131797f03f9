/*
 * Fetches the sponsor ads for one leaderboard category and returns them as a Try of Ads. On the IO
 * dispatcher it tries to read the current account's profile to get an age category, then builds a
 * request with a fixed placement and HTML format. It sends the request through the response
 * handler and maps the result to the domain model.
 */
package app.dranevik.feature.ads.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.ads.api.LeaderboardSponsorAdsRepository
import app.dranevik.feature.ads.api.remote.request.LeaderboardSponsorAdsRequest
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.ads.usecase.mapper.LeaderboardSponsorAdsDtoMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class LeaderboardSponsorAdsUseCaseImpl @Inject constructor(
    private val repository: LeaderboardSponsorAdsRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: LeaderboardSponsorAdsDtoMapper,
    private val appInfoSource: AppInfoSource,
    private val readProfileUseCase: ReadProfileUseCase,
    private val accountSource: AccountSource,
) : LeaderboardSponsorAdsUseCase {
    override suspend fun invoke(category: String): Try<Ads> = withContext(dispatchers.IO) {
        val randomId = Utils.getRandomString(length = 6)
        // Stays empty if the profile read or the age derivation throws, which makes ageList empty
        // below.
        var ageCategory = ""
        try {
            val profile = readProfileUseCase().get(accountSource.accountId)
            ageCategory = Utils.ageCategory(profile.dob)
        } catch (e: Exception) {
            // Without a profile the request is sent without an age range.
        }

        // Language, tags and gender are always sent empty, and ageList holds at most one entry.
        val request = LeaderboardSponsorAdsRequest(
            placementType = LEADERBOARD_SPONSOR_ADS,
            format = FORMAT_HTML,
            languageList = listOf(),
            tagsList = listOf(),
            ageList = if (ageCategory.isEmpty()) listOf() else listOf(ageCategory),
            appIdList = listOf(appInfoSource.appId.toString()),
            gender = "",
            category = category,
            uniqueId = randomId,
        )

        // proceedEvent wraps the repository call into a Try. map then runs the mapper only on the
        // success value.
        val response = responseHandler.proceedEvent { repository.getAds(request) }
        response.map(mapper::invoke)
    }

    private companion object {
        private const val LEADERBOARD_SPONSOR_ADS = "LEADERBOARD_SPONSOR"
        private const val FORMAT_HTML = "html"
        private const val FORMAT_JSON = "json"
    }
}
