/*
 * Deactivates the signed-in account, whose id is read from accountSource at call time, and returns
 * the server's string reply wrapped in a Try by ResponseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.DeactivateAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class DeactivateAccountUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
) : DeactivateAccountUseCase {
    /**
     * There is no id parameter, so this can only act on the current account.
     */
    override suspend fun invoke(): Try<String> =
        responseHandler.proceedEvent { repository.deactivate(accountSource.accountId) }
}
