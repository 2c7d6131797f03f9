/*
 * Creates a reaction on a comment: the PostReactionCommentRequest goes unmodified to the
 * repository's createReactionForComment, run on the IO dispatcher inside
 * responseHandler.proceedEvent.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequest
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CreateReactionForCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: CommentRemoteRepository
) : PostUseCases.CreateReactionComment {

    /**
     * Differs from the reply variant only in request type and repository method; the payload Try
     * is returned without mapping, after withContext resumes the caller's context.
     */
    override suspend fun invoke(request: PostReactionCommentRequest): Try<CommentReactionPayload> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.createReactionForComment(request)
            }
        }
}
