/*
 * Unblocks an account: repository.unblock runs inside responseHandler.proceedEvent, and the
 * wrapped response is mapped to its accountId, giving callers a Try<Long>.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.UnblockUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class UnblockUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
) : UnblockUseCase {

    /**
     * The returned id is read from the response, not copied from the accountId argument.
     */
    override suspend fun invoke(accountId: Long): Try<Long> = responseHandler
        .proceedEvent { repository.unblock(accountId) }
        .map { it.accountId }
}
