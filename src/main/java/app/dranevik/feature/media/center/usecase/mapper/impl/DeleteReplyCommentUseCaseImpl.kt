/*
 * Deletes a reply comment through the remote repository and returns the response converted for the
 * UI. The request runs inside withContext on the io dispatcher, is wrapped by
 * ResponseHandler.proceedEvent, and the Try it yields is passed through map with
 * DeleteReplyCommentResponseMapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.DeleteReplyCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteReplyCommentResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeleteReplyCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: DeleteReplyCommentResponseMapper
) : MediaCenterUseCase.DeleteReplyComment {
    override suspend fun invoke (replyTo: String, commentId: String, postId: String): Try<DeleteReplyCommentsUi>
     = withContext(dispatchers.io){
        responseHandler.proceedEvent {
            // The app id comes before the account id here, the reverse of editComment, so these
            // positions must not be swapped; both ids are read each time the lambda runs.
            mediaCenterRemoteRepository.deleteReplyComment(appInfoSource.appId, accountSource.accountId, replyTo, commentId, postId)
        }.map { mapper(it) }
    }
}
