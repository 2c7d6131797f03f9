/*
 * Fulfils the post search contract. It reads the first value of the repository's genericPostSearch
 * flow and lets responseHandler.proceedEvent build the Try around that lambda.
 */
package app.dranevik.feature.discover.usecase.posts.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.usecase.posts.DiscoverPostsGenericSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverPostsGenericSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
) : DiscoverPostsGenericSearch {
    override suspend operator fun invoke(discoverPostsRequest: DiscoverPostsRequest): Try<Posts> {
        // first() suspends until one emission arrives and then stops collecting, so any later
        // emissions are ignored. A flow that completes without emitting makes first() throw
        // NoSuchElementException inside the lambda.
        return responseHandler.proceedEvent { repository.genericPostSearch(discoverPostsRequest).first() }
    }
}
