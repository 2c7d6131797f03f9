/*
 * Fetches the details of one channel by its id for the current account and app from the remote
 * media repository, running on the io dispatcher. The response handler wraps the call into a Try.
 * Each returned remote item is then converted into a DashBoardChannelUi, so the result list keeps
 * the same length and order as the remote list.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.DashboardChannelMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChannelDetailByIdUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: DashboardChannelMapper
) : MediaCenterUseCase.ChannelDetailById {

    override suspend fun invoke(
        channelId: String
    ): Try<List<DashBoardChannelUi>> = withContext(dispatchers.io) {
        // proceedEvent takes the repository call as a lambda and returns a Try, whose map applies
        // the per-item conversion below.
        responseHandler.proceedEvent {
            // Account and app ids are read from their sources when the call runs, and the channel
            // id is passed on unchanged.
            mediaCenterRemoteRepository.loadChannelDetailById(
                channelId = channelId,
                accountId = accountSource.accountId,
                appId = appInfoSource.appId
            )
        }.map { remoteItems ->
            remoteItems.map(mapper::invoke)
        }
    }
}
