/*
 * Deletes a post by id on the remote side, running the repository call on the IO dispatcher and
 * wrapping it through responseHandler.proceedEvent into a Try of PostDeletePayload.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostDeletePayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostDeleteUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.Delete {

    override suspend fun invoke(postId: String): Try<PostDeletePayload> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // postId is forwarded untouched, so handling an empty or unknown id is left to the
                // repository and proceedEvent.
                repository.deletePost(postId)
            }
        }
}
