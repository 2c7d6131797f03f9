/*
 * Fetches one page of a channel's see-all posts for the current account and app, then turns the
 * response into a ChannelMediaUi. The work runs on the IO dispatcher. The repository call is
 * wrapped by responseHandler.proceedEvent, which yields a Try. ChannelMediaResponseMapper is then
 * applied to it through Try.map.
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

class ChannelPostSeeAllUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: ChannelMediaResponseMapper
) : MediaCenterUseCase.PostSeeAll {

    /**
     * The limit and page values are passed through unchanged, with no range checks here.
     */
    override suspend operator fun invoke(
        channelId: String,
        limit: Int,
        page: Int
    ): Try<ChannelMediaUi> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                // The account and app IDs are read from their sources on each call, so the request
                // uses whichever account is current at that moment.
                mediaCenterRemoteRepository.loadChannelPostSeeAll(
                    accountId = accountSource.accountId,
                    appId = appInfoSource.appId,
                    channelId = channelId,
                    limit = limit,
                    page = page
                )
            }.map(mapper::invoke)
        }
}
