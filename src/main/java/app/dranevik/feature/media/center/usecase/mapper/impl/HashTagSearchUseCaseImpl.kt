/*
 * Runs a hashtag search for the current account and app: the call moves to the IO dispatcher, the
 * repository request goes through the response handler, and the mapper turns the resulting Try
 * into a list of HashTagSearchUi.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.HashTagSearchResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HashTagSearchUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val mapper: HashTagSearchResponseMapper,
) : MediaCenterUseCase.HashTagSearch {
    override suspend fun invoke(
        searchValue: String,
        limit: Int,
        page: Int,
        keyword: String,
    ): Try<List<HashTagSearchUi>> {
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // Named arguments let the values go out in a different order from invoke's own
                // parameters. Unlike the global search, every text argument here is non-null, and
                // paging is by page number rather than by offset.
                mediaCenterRemoteRepository.hashTagSearch(
                    appId = appInfoSource.appId,
                    searchValue = searchValue,
                    limit = limit,
                    page = page,
                    keyword = keyword,
                    accountId = accountSource.accountId,
                )
            }.map(mapper::invoke)
        }
    }
}
