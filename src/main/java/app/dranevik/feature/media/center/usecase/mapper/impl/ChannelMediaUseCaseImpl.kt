/*
 * Loads one page of a channel's media for the signed-in account and app, and maps the raw response
 * into a ChannelMediaUi wrapped in Try. The account and app ids are read from their sources on
 * each call, not fixed at construction.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelMediaResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChannelMediaUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    val mapper: ChannelMediaResponseMapper,
    val accountSource: AccountSource,
    val appInfoSource: AppInfoSource,
) : MediaCenterUseCase.ChannelMedia {

    override suspend fun invoke(
        channelId: String,
        limit: Int,
        page: Int
    ): Try<ChannelMediaUi> {
        // The network call and the mapping both run on the IO dispatcher, so this can be called
        // from any coroutine context.
        return withContext(dispatchers.IO) {
            // proceedEvent wraps the repository call, and the mapper is applied through map on the
            // Try it returns.
            responseHandler.proceedEvent {
                // page and limit pass through unchanged, with no range check at this level.
                mediaCenterRemoteRepository.loadChannelViewDetail(
                    accountId = accountSource.accountId,
                    channelId = channelId,
                    page = page,
                    limit=limit,
                    appId = appInfoSource.appId
                )
            }.map { mapper(it) }
        }
    }
}
