/*
 * Contract for a paged, search-filtered list of PendingFollower items for an account id, returned
 * directly without Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.PendingFollower

fun interface GetPendingFollowersUseCase {
    suspend operator fun invoke(
        limit: Int,
        page: Int,
        accountId: Long,
        searchText: String
    ): List<PendingFollower>
}
