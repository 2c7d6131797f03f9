/*
 * Sends a reply to a comment through the remote repository and turns the response into a
 * ReplyCommentsUi. The whole request runs on the IO dispatcher and comes back as a Try built by
 * responseHandler.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.ReplyCommentResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReplyCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val mapper: ReplyCommentResponseMapper
) : MediaCenterUseCase.ReplayComments {

    /**
     * The parameter order here differs from the repository call, which takes the account id first
     * and the comment id last.
     */
    override suspend fun invoke(
        channelId: String, commentText: String, commentId: String
    ): Try<ReplyCommentsUi> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            // accountSource.accountId is read inside the block, so the reply uses whatever account
            // id is current when the request runs.
            mediaCenterRemoteRepository.replyComment(
                accountSource.accountId,
                channelId,
                commentText,
                commentId,
            )
        }.map { data -> mapper.invoke(data) }
    }
}
