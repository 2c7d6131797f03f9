/*
 * Fetches the detail of one channel post by content id for the current account and app. It turns
 * the response into a ContentUi through the injected mapper and returns the outcome as Try.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelPostDetailResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChannelPostDetailUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    val accountSource: AccountSource,
    val appInfoSource: AppInfoSource,
    val mapper: ChannelPostDetailResponseMapper
) : MediaCenterUseCase.ChannelPostDetailById {

    override suspend fun invoke(
        contentId: String
    ): Try<ContentUi> {
        // Moves the request and the mapping onto the IO dispatcher, so callers need not switch
        // threads themselves.
        return withContext(dispatchers.IO) {
            // The repository call runs inside proceedEvent, and the mapper is applied through map
            // on the resulting Try.
            responseHandler.proceedEvent {
                // The account and app ids are read here on every call, so a later account change
                // affects the next request.
                mediaCenterRemoteRepository.loadChannelPostDetail(
                    contentId = contentId,
                    accountId = accountSource.accountId,
                    appId = appInfoSource.appId
                )
            }.map { mapper(it) }
        }
    }
}
