/*
 * Reads the accounts linked to the current account and turns each response item into a
 * LinkedAccount, returning the result as a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.LinkedAccount
import app.dranevik.feature.profile.usecase.GetLinkedAccountsUseCase
import app.dranevik.feature.profile.usecase.mapper.LinkedAccountMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class GetLinkedAccountsUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
    private val mapper: LinkedAccountMapper,
) : GetLinkedAccountsUseCase {
    /**
     * The repository call runs inside the proceedEvent lambda, so accountSource.accountId is read
     * on every call. Try.map then applies LinkedAccountMapper element by element, so an empty list
     * maps to an empty list.
     */
    override suspend fun invoke(): Try<List<LinkedAccount>> =
        responseHandler.proceedEvent { repository.linkedAccounts(accountSource.accountId) }
            .map { it.map(mapper::invoke) }
}
