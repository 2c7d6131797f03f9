/*
 * Serializable record of one follow entry: two account ids, a date, and a status, all nullable.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

/**
 * With no defaults, default kotlinx.serialization settings still require each key, even when its
 * value is null.
 */
@Serializable
data class FollowData (
    val followId: Int?,
    val userFollowingAccountId: Int?,
    val userFollowerAccountId: Int?,
    val followDate: String?,
    val status: String?,
    val lastUpdatedBy: String?
)
