/*
 * Loads the raw profile list for the signed-in user and returns it as a Try produced by the
 * response handler, with no mapping step.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.usecase.GetAccountListUsecase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

/** All profiles of the signed-in user. */
internal class GetAccountListUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
) : GetAccountListUsecase {
    /**
     * The key here is accountSource.userId, while the other profile calls in this package pass
     * accountSource.accountId. The two ids are not interchangeable.
     */
    override suspend fun invoke(): Try<List<ProfileResponse>> =
        responseHandler.proceedEvent { repository.list(accountSource.userId) }
}
