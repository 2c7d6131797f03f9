/*
 * Reposts a post by id: the remote repository call runs inside the response handler's proceedEvent
 * on the IO dispatcher, and the resulting Try is returned to the caller.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostRepostPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostRepostUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val repository: PostRemoteRepository,
) : PostUseCases.Repost {

    override suspend fun invoke(postId: String): Try<PostRepostPayload> {
        // The caller suspends here until the request completes, and each invocation calls
        // repository.repost again.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.repost(postId)
            }
        }
    }
}
