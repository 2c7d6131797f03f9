/*
 * Suspend invoke taking a follower's account id and returning a Try of FollowRequestStatus.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import app.dranevik.network.Try

public interface RemoveFollowerUseCase {
    public suspend operator fun invoke(followerAccountId: Long): Try<FollowRequestStatus>
}
