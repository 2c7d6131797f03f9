/*
 * Builds the follower-list UI item from a network follower record. Missing text becomes empty, and
 * a missing id becomes 0L. Either of two SocketStatus constants marks the account online. The
 * signed-in account id from AccountSource is read on each call to flag the user's own row.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.network.response.account.AccountFollower
import app.dranevik.feature.profile.api.network.response.account.SocketStatus
import app.dranevik.feature.profile.model.AccountFollowerUi
import javax.inject.Inject

class AccountFollowerMapper @Inject constructor(private val accountSource: AccountSource) : SingleMapper<AccountFollower, AccountFollowerUi> {
    /**
     * isSelf compares the raw, possibly null accountId, not the 0L fallback used for the accountId
     * field.
     */
    override operator fun invoke(from: AccountFollower) = AccountFollowerUi(
        accountId = from.accountId ?: 0L,
        userName = from.userName ?: "",
        imageUrl = from.imageUrl ?: "",
        isOnline = setOf(SocketStatus.ACTIVE, SocketStatus.active).contains(from.socketStatus),
        followStatus = from.followStatus ?: FollowStatus.NOT_FOLLOWER,
        isSelf = from.accountId == accountSource.accountId,
        handle = from.handle ?: "",
    )
}
