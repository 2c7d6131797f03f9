/*
 * Pins a post by id through the remote repository, running the request on the IO dispatcher and
 * returning the Try that the response handler's proceedEvent produces for it.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostPinPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostPinUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val repository: PostRemoteRepository,
) : PostUseCases.Pin {

    override suspend fun invoke(postId: String): Try<PostPinPayload> {
        // Both the repository call and the handler's work run on IO; the caller resumes on its own
        // dispatcher with the returned Try.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.pinPost(postId)
            }
        }
    }
}
