/*
 * Sends an edit of a comment to the remote repository: invoke switches to the IO dispatcher, runs
 * the repository call through the response handler, and returns the result typed as Try.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostEditCommentRequest
import app.dranevik.feature.post.api.network.response.PostCommentEditResponse
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class EditCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: CommentRemoteRepository,
) : PostUseCases.EditComment {

    override suspend fun invoke(
        request: PostEditCommentRequest
    ): Try<PostCommentEditResponse> = withContext(dispatchers.IO) {
        // What the Try holds on success or failure is decided by proceedEvent, not here.
        responseHandler.proceedEvent {
            repository.editComment(request)
        }
    }
}
