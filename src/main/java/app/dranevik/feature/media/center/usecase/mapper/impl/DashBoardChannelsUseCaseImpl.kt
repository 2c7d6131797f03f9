/*
 * Loads one page of dashboard channels for the current account and app and turns them into UI
 * models. invoke switches to the IO context of the injected dispatchers, wraps the repository
 * request in the response handler's proceedEvent, and then converts the resulting list with the
 * injected mapper. The account and app ids come from the injected sources, so callers supply only
 * the filter and paging values.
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

class DashBoardChannelsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: DashboardChannelMapper,
) : MediaCenterUseCase.DashBoardChannels {

    /**
     * filterId, limit and page are passed to the repository unchanged, and no range check on limit
     * or page is made here.
     */
    override suspend operator fun invoke(filterId: String, limit: Int, page: Int): Try<List<DashBoardChannelUi>> {
        return withContext(dispatchers.IO) {
            responseHandler
                .proceedEvent {
                    mediaCenterRemoteRepository
                        .loadDashBoardChannels(
                            accountId = accountSource.accountId,
                            appId = appInfoSource.appId,
                            filterId = filterId,
                            limit = limit,
                            page = page
                        )
                }
                .map {
                    // The outer map is called on the Try result and this inner map on the list, so
                    // each channel is converted on its own and an empty list stays empty.
                    it.map(mapper::invoke)
                }
        }
    }
}
