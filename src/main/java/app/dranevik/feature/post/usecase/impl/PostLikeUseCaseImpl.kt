/*
 * Likes the post with the given id by switching to the injected IO dispatcher and handing the
 * repository request to the response handler, whose Try result is returned to the caller without
 * change.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostLikeUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.Like {

    override suspend operator fun invoke(postId: String): Try<PostLikePayload> {
        return withContext(context = dispatchers.io) {
            // The repository call is wrapped in a lambda rather than invoked here, so it only
            // executes if and when the handler calls that block.
            responseHandler.proceedEvent(body = { repository.likePost(postId) })
        }
    }
}
