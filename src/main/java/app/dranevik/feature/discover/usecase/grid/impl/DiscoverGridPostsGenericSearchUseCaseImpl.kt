/*
 * Fulfils the generic grid-post contract: the injected repository supplies a flow for the request,
 * and the injected response handler wraps reading that flow into a Try.
 */
package app.dranevik.feature.discover.usecase.grid.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverGridPostsGenericSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository
) : DiscoverGridPostsGenericSearch {
    override suspend fun invoke(discoverPostsRequest: DiscoverPostsRequest): Try<Posts> =
        responseHandler.proceedEvent {
            // first() suspends until one value arrives, then stops collecting; a flow that
            // completes without emitting throws NoSuchElementException inside this block.
            repository.gridPostsGenericSearch(discoverPostsRequest).first()
        }
}
