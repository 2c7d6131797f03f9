/*
 * Deletes the signed-in account, whose id is taken from accountSource when invoked, and returns
 * the string reply as a Try from ResponseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.DeleteAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class DeleteAccountUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
) : DeleteAccountUseCase {
    /**
     * There is no id parameter, so only the current account can be targeted.
     */
    override suspend fun invoke(): Try<String> =
        responseHandler.proceedEvent { repository.delete(accountSource.accountId) }
}
