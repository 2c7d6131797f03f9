/*
 * Follower and following counts for one account, keyed by the property names.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileAnalytics(
    val followerCount: Int,
    val followingCount: Int,
    val accountId: Long,
)
