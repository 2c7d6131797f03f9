/*
 * Removes one user from the recently searched list by id. The id is wrapped in a
 * DiscoverUserUpdateDeleteRequest, and the repository's first response comes back as the Try built
 * by responseHandler.proceedEvent, with no further mapping.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserUpdateDeleteRequest
import app.dranevik.feature.discover.api.response.UpdateDeleteUserResponse
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class DiscoverUserRecentDeleteSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
) : DiscoverUserDeleteSearch {

    override suspend fun invoke(id: String): Try<UpdateDeleteUserResponse> =
        responseHandler.proceedEvent {
            // The id is passed through unchanged as userId, and only the first emission of the
            // repository flow is awaited.
            repository.deleteRecentlySearchedUser(DiscoverUserUpdateDeleteRequest(userId = id))
                .first()
        }
}
