/*
 * Turns a network analytics response into the cached Room row. The account id comes from the
 * constructor and is not read from the response, so one mapper fits one account.
 */
package app.dranevik.feature.profile.usecase.cache.analytics

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.AccountAnalyticsResponse

class AnalyticsResponseMapper(
    private val accountId: Long
) : SingleMapper<AccountAnalyticsResponse, AccountAnalyticsEntity> {

    /**
     * A missing counter is stored as 0, so a response with postCount null and followerCount 12
     * gives post_count 0 and follower_count 12; a missing value then looks like a real zero.
     */
    override fun invoke(from: AccountAnalyticsResponse): AccountAnalyticsEntity =
        AccountAnalyticsEntity(
            accountId = accountId,
            followerCount = from.followerCount ?: 0,
            followingCount = from.followingCount ?: 0,
            bestStreak = from.bestStreak ?: 0,
            currentStreak = from.currentStreak ?: 0,
            postCount = from.postCount ?: 0
        )
}
