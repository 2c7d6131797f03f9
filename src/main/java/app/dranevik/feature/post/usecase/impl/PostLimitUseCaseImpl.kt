/*
 * Requests the limit payload for the id given as highlightId, following the same path as the other
 * post use cases: move to the IO dispatcher, pass the repository call to the response handler, and
 * return its Try.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostLimitPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostLimitUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.Limit {

    override suspend operator fun invoke(highlightId: String): Try<PostLimitPayload> {
        return withContext(context = dispatchers.io) {
            // highlightId is forwarded to limitPost unchanged, and this class does no check on it,
            // such as for an empty or blank id.
            responseHandler.proceedEvent(body = { repository.limitPost(highlightId) })
        }
    }
}
