/*
 * Loads one page of follow requests still waiting on an account and maps the payload to
 * PendingFollower items. The work runs on the IO dispatcher and throws, rather than returning a
 * Try, when data is missing.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.PendingFollower
import app.dranevik.feature.profile.usecase.GetPendingFollowersUseCase
import app.dranevik.feature.profile.usecase.mapper.PendingFollowersResponseMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetPendingFollowersUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val mapper: PendingFollowersResponseMapper,
    private val dispatchers: CoroutineDispatchers,
) : GetPendingFollowersUseCase {
    override suspend fun invoke(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String
    ): List<PendingFollower> = withContext(dispatchers.IO) {
        // getPending takes its arguments in a different order from invoke: accountId, page, limit,
        // searchText. A null payload makes requireNotNull throw IllegalArgumentException instead
        // of yielding an empty list.
        mapper(requireNotNull(repository.getPending(accountId, page, limit, searchText).payload))
    }
}
