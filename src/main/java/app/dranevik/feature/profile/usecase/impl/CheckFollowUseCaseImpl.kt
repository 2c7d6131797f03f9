/*
 * Queries the follow relation from the signed-in account to another account and keeps only the
 * FollowStatus from the reply.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.CheckFollowUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

/** How the signed-in account relates to accountId. */
internal class CheckFollowUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
) : CheckFollowUseCase {
    /**
     * The signed-in id is read from accountSource at call time, so a change of account changes the
     * result without rebuilding this object.
     */
    override suspend fun invoke(accountId: Long): Try<FollowStatus> =
        responseHandler.proceedEvent { repository.checkFollow(accountSource.accountId, accountId) }
            .map { it.followStatus }
}
