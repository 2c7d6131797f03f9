/*
 * Undoes a repost of the given post through the remote repository on the IO dispatcher, reporting
 * only success or failure as a Try of Unit.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostUndoRepostUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository,
) : PostUseCases.UndoRepost {
    /**
     * Unit carries no data, so callers read only whether the returned Try holds a success or a
     * failure.
     */
    override suspend fun invoke(postId: String): Try<Unit> = withContext(dispatchers.IO) {
        // The repository call runs inside proceedEvent, which produces the Try returned here.
        responseHandler.proceedEvent { repository.undoRepost(postId) }
    }
}
