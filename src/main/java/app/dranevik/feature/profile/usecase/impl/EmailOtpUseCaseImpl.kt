/*
 * Requests a one-time code for an email address through the account repository and wraps the reply
 * in a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.usecase.EmailOtpUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

/** Sends an OTP to the new email and returns only its otpHash. */
internal class EmailOtpUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository,
) : EmailOtpUseCase {
    /**
     * Only otpHash survives the map; every other field of the reply is discarded here.
     */
    override suspend fun invoke(email: String): Try<String> =
        responseHandler.proceedEvent { repository.sendEmailOtp(email) }
            .map { it.otpHash }
}
