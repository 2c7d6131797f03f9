/*
 * Runs one suspend request that sends a channel id, a content id and a channel-media id to the
 * remote media repository, together with the current account and app ids. The response handler
 * wraps the repository call into a Try. The returned value is then converted into a
 * BlogPostCompletionUi by the injected mapper.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.BlogPostCompletionResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BlogPostCompletionUseCaseImpl @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: BlogPostCompletionResponseMapper
) : MediaCenterUseCase.BlogPostCompletion {

    /**
     * Runs on the io dispatcher, so callers need not switch threads themselves. The three ids are
     * passed to the repository unchanged, with no check for empty strings.
     */
    override suspend fun invoke(
        channelId: String,
        contentId: String,
        channelMediaId: String
    ): Try<BlogPostCompletionUi> = withContext(coroutineDispatchers.io) {
        // complete channel content
        responseHandler.proceedEvent {
            // Account and app ids are read inside the lambda, so they take their values at the
            // moment the request is made rather than when this object is built.
            mediaCenterRemoteRepository.loadUserMedia(
                accountId = accountSource.accountId,
                appId = appInfoSource.appId,
                channelId = channelId,
                contentId = contentId,
                channelMediaId = channelMediaId
            )
        }.map {
            // The mapper turns the raw repository result into the UI model, and its output becomes
            // the value carried by the returned Try.
            mapper(it)
        }
    }
}
