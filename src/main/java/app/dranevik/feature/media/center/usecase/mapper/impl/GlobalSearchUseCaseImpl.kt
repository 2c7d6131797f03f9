/*
 * Runs a global media search for the current account and app: the call moves to the IO dispatcher,
 * the repository request goes through the response handler, and the resulting Try is mapped into a
 * GlobalSearchUi.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.GlobalSearchResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GlobalSearchUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: GlobalSearchResponseMapper,
) : MediaCenterUseCase.GlobalSearch {
    override suspend fun invoke(
        limit: Int,
        offset: Int,
        keyword: String?,
        searchValue: String?
    ): Try<GlobalSearchUi> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            // The account and app ids are read inside the lambda on each call, so a search uses
            // whatever ids the sources hold at that moment; keyword and searchValue are passed on
            // as given, null included.
            mediaCenterRemoteRepository.loadGlobalSearch(
                accountSource.accountId,
                appInfoSource.appId,
                limit,
                offset,
                keyword,
                searchValue
            )
        }.map(mapper::invoke)
    }
}
