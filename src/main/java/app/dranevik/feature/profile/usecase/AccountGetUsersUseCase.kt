/*
 * Contract for a paged user search by text, page size, page and optional group id; returns a Long
 * paired with the users.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.AccountGetUserModel

fun interface AccountGetUsersUseCase {
    suspend operator fun invoke(
        searchText: String,
        limit: Int,
        page: Int,
        groupId: Long?
    ): Pair<Long, List<AccountGetUserModel>>
}
