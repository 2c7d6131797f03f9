/*
 * Edits the text of a comment on a post through the remote repository and returns the response
 * converted to EditCommentsUi. The request runs inside withContext on the io dispatcher, is
 * wrapped by ResponseHandler.proceedEvent, and the Try it yields is mapped with
 * EditCommentResponseMapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.EditCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditCommentResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: EditCommentResponseMapper
) : MediaCenterUseCase.EditComment {
    override suspend fun invoke(postId: String, commentId: String, commentText: String): Try<EditCommentsUi>
     = withContext(dispatchers.io){
        responseHandler.proceedEvent {
            // The account id comes before the app id here, the reverse of deleteReplyComment, so
            // these positions must not be swapped; the caller's strings pass through unchanged.
            mediaCenterRemoteRepository.editComment(accountSource.accountId, appInfoSource.appId, postId, commentId, commentText)
        }.map { mapper(it) }
    }
}
