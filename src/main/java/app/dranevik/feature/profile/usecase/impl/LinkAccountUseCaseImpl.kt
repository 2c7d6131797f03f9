/*
 * Links a child account to a parent account through the repository. The call is wrapped in
 * responseHandler.proceedEvent, and the caller gets the raw LinkAccountResponse inside the Try,
 * with no mapping.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.account.LinkAccountResponse
import app.dranevik.feature.profile.usecase.LinkAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

class LinkAccountUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val responseHandler: ResponseHandler,
) : LinkAccountUseCase {

    /**
     * This method does not switch dispatchers itself, unlike the influence widget use case.
     */
    override suspend operator fun invoke(
        childAccountId: Long,
        parentAccountId: Long,
    ): Try<LinkAccountResponse> = responseHandler.proceedEvent {
        repository.linkAccount(childAccountId, parentAccountId)
    }
}
