/*
 * Loads the replies to a comment from the remote comment repository as a suspending call. It moves
 * onto the IO dispatcher and passes the repository call to the response handler, whose Try becomes
 * the result.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.CommentRepliesRequest
import app.dranevik.feature.post.api.network.response.CommentReplyPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoadCommentRepliesUseCaseImpl @Inject constructor(
	private val dispatchers: CoroutineDispatchers,
	private val responseHandler: ResponseHandler,
	internal val repository: CommentRemoteRepository
) : PostUseCases.LoadCommentReplies {

	override suspend fun invoke(request: CommentRepliesRequest): Try<List<CommentReplyPayload>> {
		// withContext returns the handler's value and resumes the caller in its own context
		// afterward, so callers may invoke this from the main thread.
		return withContext(dispatchers.io) {
			// The repository call is passed as a lambda, so it runs only when the handler invokes
			// it, still on the IO dispatcher.
			responseHandler.proceedEvent { repository.loadCommentReplies(request) }
		}
	}
}
