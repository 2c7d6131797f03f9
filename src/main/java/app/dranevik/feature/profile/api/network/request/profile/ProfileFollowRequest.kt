package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

/** isFollow false unfollows (or removes a follower). */
@Serializable
data class ProfileFollowRequest(
    val followingAccountId: Long,
    val followerAccountId: Long,
    val isFollow: Boolean,
)
