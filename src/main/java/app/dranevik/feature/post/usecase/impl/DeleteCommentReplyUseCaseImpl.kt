/*
 * Deletes a reply to a comment. The request goes as-is to the remote comment repository inside the
 * response handler's proceedEvent, on the dispatcher held as dispatchers.io, and the resulting Try
 * is returned.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostDeleteCommentReplyRequest
import app.dranevik.feature.post.api.network.response.PostCommentReplyDeleteResponse
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeleteCommentReplyUseCaseImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val responseHandler: ResponseHandler,
  private val repository: CommentRemoteRepository,
) : PostUseCases.DeleteCommentReply {

  /**
   * Suspends the caller until the dispatched block finishes. withContext hands back the block's
   * value, so the Try from proceedEvent is this method's result.
   */
  override suspend fun invoke(request: PostDeleteCommentReplyRequest): Try<PostCommentReplyDeleteResponse> =
    withContext(dispatchers.io) {
      responseHandler.proceedEvent { repository.deleteCommentReply(request) }
    }
}
