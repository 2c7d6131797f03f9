/*
 * Sends a ghost request for the given account id through the account repository, with the response
 * handler wrapping the String result in a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.usecase.GhostUserUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

class GhostUserUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository
) : GhostUserUseCase {
    override suspend fun invoke(accountId: Long): Try<String> =
        responseHandler.proceedEvent {
            repository.ghostAccount(accountId)
        }
}
