/*
 * Reports a comment on a post through the remote comment repository, running the call on the IO
 * dispatcher inside responseHandler.proceedEvent and reducing the returned Try to the reported
 * comment's id.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.usecase.CommentUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CommentReportUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val repository: CommentRemoteRepository
) : CommentUseCase.Report {

    /**
     * Arguments pass to reportComment unchanged and in order, with no checks on empty ids or
     * reason; the map after withContext keeps only commentId.
     */
    override suspend operator fun invoke(
        postId: String,
        commentId: String,
        reason: String
    ): Try<String> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            repository.reportComment(postId, commentId, reason)
        }
    }.map { it.commentId }
}
