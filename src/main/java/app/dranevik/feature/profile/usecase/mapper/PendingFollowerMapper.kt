/*
 * Builds a pending follow-request item from the same AccountFollower record the follower list
 * uses. It keeps followId and drops follow status and the self flag.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.AccountFollower
import app.dranevik.feature.profile.api.network.response.account.SocketStatus
import app.dranevik.feature.profile.model.PendingFollower
import javax.inject.Inject

class PendingFollowerMapper @Inject constructor() : SingleMapper<AccountFollower, PendingFollower> {
    /**
     * Missing ids, including followId, become 0L and missing text becomes empty. Online status
     * uses the same two SocketStatus constants as AccountFollowerMapper.
     */
    override operator fun invoke(from: AccountFollower) = PendingFollower(
        accountId = from.accountId ?: 0L,
        userName = from.userName ?: "",
        imageUrl = from.imageUrl ?: "",
        isOnline = setOf(SocketStatus.ACTIVE, SocketStatus.active).contains(from.socketStatus),
        followId = from.followId ?: 0L
    )
}
