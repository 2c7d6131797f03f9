/*
 * Non-null counterpart of AccountAnalyticsResponse plus accountId, like the NOT NULL columns of
 * account_analytics.
 */
package app.dranevik.feature.profile.model

data class AccountAnalytics(
    val accountId: Long,
    val followerCount: Long,
    val followingCount: Long,
    val bestStreak: Long,
    val currentStreak: Long,
    val postCount: Long,
)
