/*
 * Every counter is nullable and defaults to null, so missing keys still decode; AccountAnalytics
 * holds non-null Longs instead.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class AccountAnalyticsResponse(
    val followerCount: Long? = null,
    val followingCount: Long? = null,
    val bestStreak: Long? = null,
    val currentStreak: Long? = null,
    val postCount: Long? = null,
)
