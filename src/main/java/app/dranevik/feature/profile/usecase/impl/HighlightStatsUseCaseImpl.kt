/*
 * Fetches one page of highlight stats for an account on the IO dispatcher and returns the response
 * payload directly rather than wrapped in a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.response.profile.HighlightStatsResponse
import app.dranevik.feature.profile.usecase.HighlightStatsUseCase

import javax.inject.Inject

import kotlinx.coroutines.withContext

class HighlightStatsUseCaseImpl @Inject constructor (
    private val repository: ProfileRepository,
    private val dispatchers: CoroutineDispatchers
) : HighlightStatsUseCase {

    override suspend fun invoke(accountId: Long, page: String, limit: Int): HighlightStatsResponse =
        withContext(dispatchers.IO) {
            // A null payload makes requireNotNull throw IllegalArgumentException, so callers get
            // an exception instead of a null result.
            requireNotNull(repository.highlightStats(accountId, page, limit).payload)
        }

}
