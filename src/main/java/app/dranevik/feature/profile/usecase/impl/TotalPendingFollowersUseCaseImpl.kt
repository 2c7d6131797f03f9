/*
 * Reads the total count of pending entries for an account by fetching one page through the
 * response handler and keeping only its total field.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.TotalPendingFollowersUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

class TotalPendingFollowersUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository
) : TotalPendingFollowersUseCase {

    /**
     * Page items are discarded. The result is the response's total field, not the size of the
     * returned page, which with limit 1 would be at most one.
     */
    override suspend operator fun invoke(accountId: Long): Try<Int> =
        responseHandler.proceedEvent {
            // Only the total count is needed, so a single-item page is requested.
            repository.getPending(
                accountId = accountId,
                page = 1,
                limit = 1,
                searchText = ""
            )
        }.map { it.total }
}
