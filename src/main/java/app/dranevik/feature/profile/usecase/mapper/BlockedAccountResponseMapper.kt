/*
 * Turns a blocked-account response into the same AccountFollowerUi type used for followers, so
 * blocked entries fit the follower row shape.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.profile.api.network.response.profile.BlockedAccountResponse
import app.dranevik.feature.profile.model.AccountFollowerUi
import javax.inject.Inject

internal class BlockedAccountResponseMapper @Inject constructor() : SingleMapper<BlockedAccountResponse, AccountFollowerUi> {
    /**
     * Presence, follow state and self flag are fixed rather than read: isOnline is false, the
     * status is NOT_FOLLOWER and isSelf is false. Only the name, image and handle get empty-string
     * defaults.
     */
    override operator fun invoke(from: BlockedAccountResponse) = AccountFollowerUi(
        accountId = from.accountId,
        userName = from.userName ?: "",
        imageUrl = from.profileImageUrl ?: "",
        isOnline = false,
        followStatus = FollowStatus.NOT_FOLLOWER,
        isSelf = false,
        handle = from.handle ?: "",
    )
}
