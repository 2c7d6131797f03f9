/*
 * Deletes a comment by passing the request as-is to the remote comment repository's deleteComment.
 * The call is wrapped in the response handler's proceedEvent and runs on the dispatcher held as
 * dispatchers.io.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostDeleteCommentRequest
import app.dranevik.feature.post.api.network.response.PostCommentDeleteResponse
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeleteCommentUseCaseImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val responseHandler: ResponseHandler,
  private val repository: CommentRemoteRepository,
) : PostUseCases.DeleteComment {

  override suspend fun invoke(request: PostDeleteCommentRequest): Try<PostCommentDeleteResponse> =
    withContext(dispatchers.io) {
      // The repository call is handed to proceedEvent rather than made here, so the returned Try
      // is whatever proceedEvent builds from it.
      responseHandler.proceedEvent { repository.deleteComment(request) }
    }
}
