/*
 * Fetches a page of suggested accounts for the current app from the discover repository, runs the
 * call through ResponseHandler, and maps a success with SuggesterUsersMapper.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.core.AppInfoSource
import app.dranevik.feature.activity.wall.api.datasource.remote.DiscoverRemoteRepository
import app.dranevik.feature.activity.wall.model.SuggestedUsers
import app.dranevik.feature.activity.wall.usecase.mapper.SuggesterUsersMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class SuggestedUsersUseCaseImpl @Inject constructor(
    private val repository: DiscoverRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val mapper: SuggesterUsersMapper,
    private val appInfoSource: AppInfoSource,
) : SuggestedUsersUseCase {

    override suspend fun invoke(page: Int, limit: Int, verifiedAccount: Boolean): SuggestedUsers {
        val result = responseHandler.proceedEvent {
            // Only page, limit, app id and the verified flag vary; group id and search text go as
            // null and account ids as an empty list.
            repository.suggestedUsers(page, limit, appInfoSource.appId, null, emptyList(), null, verifiedAccount)
        }
        // Any result that is not Try.Success becomes SuggestedUsers(0, emptyList()), so callers
        // receive no error.
        return if (result is Try.Success) mapper(result.data) else SuggestedUsers(0, emptyList())
    }
}
