package app.dranevik.feature.profile.model

import app.dranevik.core.status.FollowStatus

/** One row of a followers, followings or blocked list; isSelf marks the signed-in account. */
data class AccountFollowerUi(
    val accountId: Long,
    val userName: String,
    val imageUrl: String,
    val isOnline: Boolean,
    val followStatus: FollowStatus,
    val isSelf: Boolean,
    val handle: String,
)
