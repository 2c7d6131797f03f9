/*
 * Sends an edit of a comment reply to the remote repository, following the comment edit flow:
 * invoke moves to the IO dispatcher, wraps the repository call in the response handler, and
 * returns a Try.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostEditCommentReplyRequest
import app.dranevik.feature.post.api.network.response.PostCommentReplyEditResponse
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class EditReplyUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: CommentRemoteRepository,
) : PostUseCases.EditReply {

    /**
     * Each call stands alone; the class keeps no state between edits beyond its injected
     * collaborators.
     */
    override suspend fun invoke(
        request: PostEditCommentReplyRequest
    ): Try<PostCommentReplyEditResponse> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            repository.editReply(request)
        }
    }
}
