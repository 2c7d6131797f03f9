/*
 * Creates a reaction on a comment reply by passing the request unchanged to the remote comment
 * repository, with the call run on the IO dispatcher and wrapped by responseHandler.proceedEvent.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.CommentRemoteRepository
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequestReply
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CreateReactionForCommentReplyUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: CommentRemoteRepository
) : PostUseCases.CreateReactionCommentReply {

    /**
     * The Try from proceedEvent is returned as is, so the caller gets the full
     * CommentReactionPayload rather than a single field.
     */
    override suspend fun invoke(request: PostReactionCommentRequestReply): Try<CommentReactionPayload> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.createReactionForCommentReply(request)
            }
        }
}
