/*
 * Deletes one comment from a post for the current account and app and turns the response into a UI
 * model. The work runs in the IO context of the injected dispatchers, the repository call is
 * wrapped by the response handler's proceedEvent, and the result is then passed to the mapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.DeleteCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteCommentResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeleteCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: DeleteCommentResponseMapper,
) : MediaCenterUseCase.DeleteComment {

    /**
     * The account and app ids are read from their sources each time the request is built, not
     * fixed when the class is constructed.
     */
    override suspend fun invoke(postId: String, commentId: String): Try<DeleteCommentsUi> {
        return withContext(dispatchers.IO) {
            responseHandler
                .proceedEvent {
                    mediaCenterRemoteRepository
                        .deleteComment(
                            accountId = accountSource.accountId,
                            appId = appInfoSource.appId,
                            postId = postId,
                            commentId = commentId,
                        )
                }
                .map(mapper::invoke)
        }
    }
}
