/*
 * Reports a post by its id to the remote repository on the IO dispatcher and returns a Try of
 * Unit, giving callers only the outcome.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReportPostUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository,
) : PostUseCases.ReportPost {
    /**
     * Callers get back only the Try produced inside this block, once the IO dispatcher has
     * finished with it.
     */
    override suspend fun invoke(postId: String): Try<Unit> = withContext(dispatchers.IO) {
        // proceedEvent receives the repository call as a lambda and decides how its result becomes
        // the Try.
        responseHandler.proceedEvent { repository.reportPost(postId) }
    }
}
