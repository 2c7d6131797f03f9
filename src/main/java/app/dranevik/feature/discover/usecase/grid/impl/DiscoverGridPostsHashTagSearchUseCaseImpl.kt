/*
 * Fulfils the hashtag grid-post contract: the injected repository supplies a flow for the request,
 * and the injected response handler wraps reading that flow into a Try.
 */
package app.dranevik.feature.discover.usecase.grid.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsHashTagSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverGridPostsHashTagSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository
) : DiscoverGridPostsHashTagSearch {
    override suspend fun invoke(discoverPostsRequest: DiscoverPostsRequest): Try<Posts> =
        responseHandler.proceedEvent {
            // Only the first emission is taken before collection stops; a flow that completes
            // empty throws NoSuchElementException inside this block.
            repository.gridPostsHashTagsSearch(discoverPostsRequest).first()
        }
}
