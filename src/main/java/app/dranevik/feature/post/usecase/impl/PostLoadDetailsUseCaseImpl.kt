/*
 * Fetches one post's details from the remote repository on the IO dispatcher and returns the
 * outcome as a Try, with the request made inside the response handler's proceedEvent block.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostDetails
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostLoadDetailsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    internal val repository: PostRemoteRepository,
) : PostUseCases.LoadDetails {

    override suspend fun invoke(postId: String, repostId: Long?): Try<PostDetails> {
        // withContext suspends the caller until the block finishes, and the block's Try becomes
        // this method's result.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // repostId is passed through unchanged, null included.
                repository.getPostDetailsByPostId(postId, repostId)
            }
        }
    }
}
