/*
 * Asks the remote repository to share a post by its id and returns the resulting deeplink payload
 * as a Try, with the request run on the IO dispatcher.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostDeeplink
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostShareUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository,
) : PostUseCases.Share {
    /**
     * The block's value becomes the function result, so the Try from proceedEvent reaches the
     * caller unchanged after the switch back from IO.
     */
    override suspend fun invoke(postId: String): Try<PostDeeplink> = withContext(dispatchers.IO) {
        // The repository call is handed over as a lambda, so proceedEvent controls when it runs
        // and how its outcome becomes a Try.
        responseHandler.proceedEvent { repository.sharePostByPostId(postId) }
    }
}
