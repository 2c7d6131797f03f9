/*
 * Contract for a paged, text-filtered list of accounts for one account id. It returns
 * AccountFollowerUi items directly, without Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.AccountFollowerUi

fun interface FollowUseCaseList {
    suspend operator fun invoke(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String
    ): List<AccountFollowerUi>

}
