/*
 * Reports another account through AccountRepository and returns the ReportUserResponse as a Try
 * instead of throwing on failure.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.profile.ReportUserResponse
import app.dranevik.feature.profile.usecase.ReportUserUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class ReportUserUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository,
) : ReportUserUseCase {
    /**
     * The target account id is passed through unchanged. This call never reads the signed-in
     * account.
     */
    override suspend fun invoke(accountId: Long): Try<ReportUserResponse> =
        responseHandler.proceedEvent { repository.reportAccount(accountId) }
}
