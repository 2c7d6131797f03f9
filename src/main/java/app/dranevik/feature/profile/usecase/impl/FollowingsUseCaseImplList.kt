/*
 * Fetches one page of the accounts that a given account follows and maps the response payload to
 * AccountFollowerUi rows. The work runs on the IO dispatcher. FollowingsListPagingSource depends
 * on FollowUseCaseList, which this class implements.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.FollowUseCaseList
import app.dranevik.feature.profile.usecase.mapper.FollowersResponseMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** One page of the list; a missing payload throws, which the paging source turns into an error. */
internal class FollowingsUseCaseImplList @Inject constructor(
    private val repository: AccountRepository,
    private val mapper: FollowersResponseMapper,
    private val dispatchers: CoroutineDispatchers,
) : FollowUseCaseList {
    override suspend fun invoke(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String
    ): List<AccountFollowerUi> = withContext(dispatchers.IO) {
        // requireNotNull throws IllegalArgumentException when the payload is null. The four
        // arguments reach getFollowingsList in the same order invoke receives them: limit, page,
        // accountId, searchText.
        mapper(requireNotNull(repository.getFollowingsList(limit, page, accountId, searchText).payload))
    }
}
