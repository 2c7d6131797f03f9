/*
 * Posts a comment to a channel on behalf of the current account and returns the result as
 * ChannelCommentsUi. The call runs on the IO dispatcher. The response handler wraps the repository
 * call in a Try, and CommentsResponseMapper then converts the payload.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.CommentsResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class AddCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val mapper: CommentsResponseMapper,
) : MediaCenterUseCase.AddComments {
    override suspend fun invoke(
        channelId: String,
        commentText: String
    ): Try<ChannelCommentsUi> {
        // Moves to the IO dispatcher so the network call stays off the caller's thread;
        // withContext resumes the caller with the result when it finishes.
        return withContext(dispatchers.io) {
            // The accountId is read from AccountSource on each call rather than passed in by the
            // caller, and map then applies the mapper to the handled response.
            return@withContext responseHandler.proceedEvent {
                mediaCenterRemoteRepository.addComment(
                    accountId = accountSource.accountId,
                    channelId = channelId,
                    commentText = commentText
                )
            }.map { data ->
                mapper(data)
            }
        }
    }

}
