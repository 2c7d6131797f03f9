/*
 * Converts the outcome of a follow request into the shared FollowStatus used by the UI.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import javax.inject.Inject

internal class FollowRequestStatusMapper @Inject constructor() : SingleMapper<FollowRequestStatus, FollowStatus> {

    /**
     * The when has no else, so adding a FollowRequestStatus constant stops this from compiling
     * until the new case is mapped.
     */
    override fun invoke(from: FollowRequestStatus) = from.let {
        when (it) {
            // A new follow and an existing one both end as FOLLOWER.
            FollowRequestStatus.FOLLOWED,
            FollowRequestStatus.ALREADY_FOLLOWING,
            -> FollowStatus.FOLLOWER
            FollowRequestStatus.FOLLOW_REQUESTED -> FollowStatus.FOLLOW_REQUESTED
            FollowRequestStatus.USER_UNFOLLOWED -> FollowStatus.NOT_FOLLOWER
        }
    }
}
