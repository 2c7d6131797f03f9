/*
 * Requests an OTP for a phone number through the repository, wrapped in
 * responseHandler.proceedEvent.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.usecase.PhoneOtpUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

class PhoneOtpUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository,
) : PhoneOtpUseCase {

    override suspend fun invoke(phone: String): Try<String> =
        responseHandler.proceedEvent { repository.sendPhoneOtp(phone) }
            .map { it.otpHash }
}
