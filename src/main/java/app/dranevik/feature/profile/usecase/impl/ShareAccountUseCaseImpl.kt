/*
 * Shares an account with the given handle by passing both to the profile repository inside the
 * response handler's proceedEvent wrapper.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.ShareAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

class ShareAccountUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository
) : ShareAccountUseCase {

    /**
     * No mapping is applied here, so the String in the returned Try is whatever proceedEvent
     * yields for the repository call.
     */
    override suspend operator fun invoke(accountId: Long, handle: String): Try<String> =
        responseHandler.proceedEvent {
            repository.shareAccount(accountId, handle)
        }
}
