/*
 * Sends a request to reply to a comment through the remote comment repository and returns its
 * outcome as a Try. The call runs on the dispatcher held as dispatchers.io and is wrapped by the
 * response handler.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.CommentNewReplyRequest
import app.dranevik.feature.post.api.network.response.CommentNewReplyPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CreateReplyForCommentUseCaseImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val responseHandler: ResponseHandler,
  private val repository: CommentRemoteRepository,
) : PostUseCases.CreateReplyComment {

  override suspend fun invoke(request: CommentNewReplyRequest): Try<CommentNewReplyPayload> =
    withContext(dispatchers.io) {
      // The repository call is passed as a lambda, so proceedEvent decides when it runs and builds
      // the Try from it.
      responseHandler.proceedEvent { repository.createReplyForComment(request) }
    }
}
