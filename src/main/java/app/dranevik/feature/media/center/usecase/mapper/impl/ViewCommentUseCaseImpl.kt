/*
 * Fetches one page of comments for a channelId on the IO dispatcher. The repository call goes
 * through ResponseHandler.proceedEvent, which yields a Try, and the value is turned into
 * ChannelCommentsUi by CommentsResponseMapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.CommentsResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Loads a page of a post's comments, fetchSize at a time, from the pageState of the previous page.
 */
class ViewCommentUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val mapper: CommentsResponseMapper,
) : MediaCenterUseCase.ViewComments {
    /**
     * The three arguments go to the repository unchanged; no default or check is applied to
     * fetchSize or pageState here.
     */
    override suspend fun invoke(
        channelId: String,
        fetchSize: Int,
        pageState: String
    ): Try<ChannelCommentsUi> = withContext(dispatchers.IO) {
        // The repository call runs inside this lambda, so it happens on the IO dispatcher chosen
        // above.
        responseHandler.proceedEvent {
            mediaCenterRemoteRepository.viewComment(
                channelId = channelId,
                fetchSize = fetchSize,
                pageState = pageState
            )
        }.map { mapper(it) }
    }
}
