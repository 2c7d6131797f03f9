/*
 * Suspend invoke taking the followed account's id, returning a Try of FollowStatus.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.core.status.FollowStatus
import app.dranevik.network.Try

public interface UnfollowUsecase {
    public suspend operator fun invoke(followingAccountId: Long): Try<FollowStatus>
}
