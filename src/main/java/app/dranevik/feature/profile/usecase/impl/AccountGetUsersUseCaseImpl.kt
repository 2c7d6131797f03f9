/*
 * Fetches one page of users matching a search, optionally within a group, and converts each entry
 * into an AccountGetUserModel on the IO dispatcher. Only the first emission of the repository's
 * flow is used.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.AccountGetUsersRequest
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.feature.profile.usecase.AccountGetUsersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Returns the total count first and the page's users second. */
internal class AccountGetUsersUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val dispatchers: CoroutineDispatchers,
) : AccountGetUsersUseCase {
    override suspend fun invoke(
        searchText: String,
        limit: Int,
        page: Int,
        groupId: Long?
    ): Pair<Long, List<AccountGetUserModel>> = withContext(dispatchers.IO) {
        // A null payload throws IllegalArgumentException. A null count becomes 0 and null data
        // becomes an empty list, so a reply with neither yields (0, []). Fields are passed to the
        // model's constructor by position, so their order must match its parameters.
        val response = requireNotNull(
            repository.accountGetUsers(AccountGetUsersRequest(searchText, limit, page, groupId)).first().payload
        )
        (response.count ?: 0L) to response.data.orEmpty().map {
            AccountGetUserModel(
                it.email, it.geoLocation, it.accountId, it.handle, it.accountType, it.socketStatus,
                it.userId, it.appId, it.status, it.userName, it.image, it.profileBackgroundImage,
                it.phone, it.count, it.userRoles, it.updated_on, it.memberRole, it.memberStatus, it.memberId
            )
        }
    }
}
