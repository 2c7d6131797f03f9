/*
 * Contract returning one page of followers for an account id, filtered by search text, as
 * AccountFollowerUi items.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.AccountFollowerUi

fun interface FollowersUseCase {
    suspend operator fun invoke(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String
    ): List<AccountFollowerUi>

}
