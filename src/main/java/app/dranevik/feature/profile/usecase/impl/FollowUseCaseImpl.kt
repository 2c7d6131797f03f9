/*
 * Makes the signed-in account follow another account and turns the server's reply into a
 * FollowStatus through FollowRequestStatusMapper.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.mapper.FollowRequestStatusMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class FollowUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
    private val mapper: FollowRequestStatusMapper,
) : FollowUseCase {
    /**
     * The third argument, true, selects following, and the source id is read from accountSource on
     * each call. The mapper, not this class, decides how the reply becomes a status.
     */
    override suspend fun invoke(followingAccountId: Long): Try<FollowStatus> = responseHandler
        .proceedEvent { repository.follow(accountSource.accountId, followingAccountId, true) }
        .map { mapper(it) }
}
