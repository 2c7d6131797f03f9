/*
 * Updates a user's entry in the recently searched list by id, returning the repository's String
 * reply wrapped in Try by responseHandler.proceedEvent.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserUpdateDeleteRequest
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class DiscoverUserRecentUpdateSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
) : DiscoverUserUpdateSearch {

    override suspend fun invoke(id: String): Try<String> =
        responseHandler.proceedEvent {
            // This uses the same request type as the delete use case, so both send only the
            // userId; first() takes one emission and stops collecting.
            repository.updateRecentlySearchedUser(DiscoverUserUpdateDeleteRequest(userId = id))
                .first()
        }
}
