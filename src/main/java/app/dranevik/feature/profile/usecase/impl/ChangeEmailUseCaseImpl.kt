/*
 * Updates the account's email address. It packs the new email with a one-time code and its hash
 * into one request and sends it to the repository.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.UpdateEmailRequest
import app.dranevik.feature.profile.api.network.response.account.UpdateEmailResponse
import app.dranevik.feature.profile.usecase.ChangeEmailUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

internal class ChangeEmailUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val responseHandler: ResponseHandler
) : ChangeEmailUseCase {

    override suspend fun invoke(
        email: String,
        otp: String,
        otpHash: String
    ): Try<UpdateEmailResponse> {
        // The request is built with named arguments, so the field order here does not have to
        // match its constructor.
        val request = UpdateEmailRequest(
            email = email,
            otpHash = otpHash,
            otp = otp
        )
        // The handler's Try result from the repository call is returned as is, with no mapping.
        return responseHandler.proceedEvent {
            repository.updateEmail(request)
        }
    }
}
