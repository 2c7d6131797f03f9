/*
 * Reports that a piece of media was completed, tagging the remote call with the current account
 * and app ids, and maps the reply into a MediaCompletionUi. The whole call is switched onto the IO
 * dispatcher. The repository call runs inside responseHandler.proceedEvent, and its Try result is
 * converted with map.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.MediaCompletionResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MediaCompletionUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,

    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,

    private val mapper: MediaCompletionResponseMapper,
) : MediaCenterUseCase.MediaCompletion {

    /**
     * The channel, content and media type strings go to the repository unchanged, and empty values
     * are not checked here.
     */
    override suspend operator fun invoke(
        channelId: String,
        contentId: String,
        mediaType: String,
    ): Try<MediaCompletionUi> = withContext(context = dispatchers.IO) {

        // map applies MediaCompletionResponseMapper to the payload held by the Try that
        // proceedEvent returns.
        responseHandler
            .proceedEvent {
                // Both ids are read on each invocation inside the handled block, so they reflect
                // the account and app at call time.
                val accountId = accountSource.accountId
                val appId = appInfoSource.appId
                mediaCenterRemoteRepository.mediaCompletion(
                    accountId = accountId,
                    appId = appId,
                    channelId = channelId,
                    contentId = contentId,
                    mediaType = mediaType,
                )
            }
            .map { payload ->
                mapper(payload)
            }
    }
}
