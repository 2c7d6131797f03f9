/*
 * Removes a follower from the signed-in account by reusing the repository's follow call, and
 * returns the resulting FollowRequestStatus as a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.constant.FollowRequestStatus
import app.dranevik.feature.profile.usecase.RemoveFollowerUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

/** Ends the follow of followerAccountId on the signed-in account. */
internal class RemoveFollowerUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
) : RemoveFollowerUseCase {
    /**
     * The follower's id goes first and the signed-in account id second. The third argument is the
     * literal false, and it is the only thing that separates this call from a follow.
     */
    override suspend fun invoke(followerAccountId: Long): Try<FollowRequestStatus> =
        responseHandler.proceedEvent { repository.follow(followerAccountId, accountSource.accountId, false) }
}
