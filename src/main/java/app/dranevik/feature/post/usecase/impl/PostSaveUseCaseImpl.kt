/*
 * Saves a post by its id through the remote repository, running the request on the IO dispatcher
 * and returning a Try built by the shared response handler.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostSavePayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostSaveUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository,
) : PostUseCases.Save {
    /**
     * withContext suspends the caller until the block completes and then resumes on the caller's
     * own dispatcher, so callers need no dispatcher switch of their own.
     */
    override suspend fun invoke(postId: String): Try<PostSavePayload> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent { repository.savePost(postId) }
    }
}
