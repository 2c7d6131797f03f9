/*
 * Unfollows an account through repository.follow, run inside responseHandler.proceedEvent, then
 * maps the response to a FollowStatus with FollowRequestStatusMapper so callers receive
 * Try<FollowStatus>.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.feature.profile.usecase.mapper.FollowRequestStatusMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class UnfollowUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
    private val mapper: FollowRequestStatusMapper,
) : UnfollowUsecase {

    /**
     * The acting account's id is read from accountSource.accountId on every call rather than fixed
     * at injection; false is passed as the third follow argument, with followingAccountId as the
     * target.
     */
    override suspend fun invoke(followingAccountId: Long): Try<FollowStatus> = responseHandler
        .proceedEvent { repository.follow(accountSource.accountId, followingAccountId, false) }
        .map { mapper(it) }
}
