/*
 * Turns a cached analytics entity into the AccountAnalytics model by copying its six values
 * unchanged, with no defaults or conversion.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.model.AccountAnalytics
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsEntity
import javax.inject.Inject

internal class AccountAnalyticsMapper @Inject constructor(
): SingleMapper<AccountAnalyticsEntity, AccountAnalytics> {

    override fun invoke(from: AccountAnalyticsEntity): AccountAnalytics = with(from){
        // Arguments are passed by position, so their order must match the AccountAnalytics
        // constructor; two swapped counts of the same type would still compile but land in the
        // wrong fields.
        AccountAnalytics(
            accountId,
            followerCount,
            followingCount,
            bestStreak,
            currentStreak,
            postCount
        )
    }
}
