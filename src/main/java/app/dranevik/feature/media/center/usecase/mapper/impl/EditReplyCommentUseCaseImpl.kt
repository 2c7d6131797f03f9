/*
 * Edits a reply comment on a media-center post by sending the new text to the remote repository on
 * the IO dispatcher and turning the response into an EditReplyCommentsUi wrapped in Try. The
 * caller supplies the comment, post and reply target, and the app and account identifiers are
 * added from injected sources.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.EditReplyCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditReplyCommentResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditReplyCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val appInfoSource: AppInfoSource,
    private val accountSource: AccountSource,
    private val mapper: EditReplyCommentResponseMapper
) : MediaCenterUseCase.EditReplyComment {

    override suspend fun invoke(
        replyTo: String,
        commentText: String,
        commentId: String,
        postId: String,
    ): Try<EditReplyCommentsUi> = withContext(dispatchers.IO) {
        // The repository call runs inside responseHandler.proceedEvent, so its outcome comes back
        // as a Try, which the map step below converts.
        responseHandler.proceedEvent {
            mediaCenterRemoteRepository.editReplyComment(
                appId = appInfoSource.appId,
                accountId = accountSource.accountId,
                replyTo = replyTo,
                commentText = commentText,
                commentId = commentId,
                postId = postId
            )
        }.map {
            mapper(it)
        }
    }
}
