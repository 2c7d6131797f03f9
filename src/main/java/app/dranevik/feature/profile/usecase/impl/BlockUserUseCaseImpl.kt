/*
 * Asks the account repository to block the given account and returns the reply as a Try built by
 * ResponseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.profile.BlockUserResponse
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class BlockUserUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository,
) : BlockUserUseCase {
    /**
     * The target id is passed through unchanged; the signed-in account is not supplied here.
     */
    override suspend fun invoke(accountId: Long): Try<BlockUserResponse> =
        responseHandler.proceedEvent { repository.blockUser(accountId) }
}
