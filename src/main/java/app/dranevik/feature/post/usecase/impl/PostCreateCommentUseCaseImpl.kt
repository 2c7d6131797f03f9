/*
 * Creates a new comment on a post by sending its text through the comment repository on the IO
 * dispatcher. The response handler turns the call into a Try holding the new comment.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.response.PostNewComment
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostCreateCommentUseCaseImpl @Inject constructor(
	private val dispatchers: CoroutineDispatchers,
	private val responseHandler: ResponseHandler,
	internal val repository: CommentRemoteRepository
) : PostUseCases.CreateComment {

	override suspend fun invoke(postId: String, comment: String): Try<PostNewComment> {
		return withContext(dispatchers.io) {
			// Both arguments are Strings, so the compiler does not check their order; postId goes
			// first and the comment text second.
			responseHandler.proceedEvent { repository.createComment(postId, comment) }
		}
	}
}
