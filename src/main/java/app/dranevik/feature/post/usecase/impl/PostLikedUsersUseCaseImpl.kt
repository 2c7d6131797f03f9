/*
 * Fetches the users who liked a post, following the same path as the like action: switch to the IO
 * dispatcher, pass the repository call to the response handler, and return its Try of a user list.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.response.PostLikePayloadUser
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostLikedUsersUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.LikedUsers {

    override suspend operator fun invoke(postId: String): Try<List<PostLikePayloadUser>> {
        // withContext suspends the caller until the block completes, so the list or failure comes
        // back only after the handler has finished on the IO dispatcher.
        return withContext(context = dispatchers.io) {
            responseHandler.proceedEvent(body = { repository.postLikedUsers(postId) })
        }
    }
}
