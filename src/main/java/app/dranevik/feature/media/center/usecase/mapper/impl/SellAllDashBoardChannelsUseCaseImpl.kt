/*
 * Loads one page of dashboard channels for a filter and maps each one to DashBoardChannelUi. The
 * request runs on the IO dispatcher, and the result comes back as a Try built by responseHandler.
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

class SellAllDashBoardChannelsUseCaseImpl @Inject constructor(
    private val repository: MediaCenterRemoteRepository,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: DashboardChannelMapper
) : MediaCenterUseCase.SeeAllDashBoardChannels {

    /**
     * limit and page are passed on without any checks, so their valid ranges, including whether
     * page starts at zero, are set by the repository.
     */
    override suspend fun invoke(
        filterId: String, limit: Int, page: Int
    ): Try<List<DashBoardChannelUi>> = withContext(dispatchers.IO) {
        // The outer map works on the Try and the inner one on the list, so mapper runs once for
        // each channel. An empty list stays empty.
        responseHandler.proceedEvent {
            repository.loadSeeAllDashBoardChannels(
                accountSource.accountId,
                appInfoSource.appId,
                filterId,
                limit,
                page
            )
        }.map { list -> list.map { mapper.invoke(it) } }
    }
}
