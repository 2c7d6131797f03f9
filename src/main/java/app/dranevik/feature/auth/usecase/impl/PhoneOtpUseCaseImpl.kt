/*
 * Requests a phone one-time code from the auth repository using the code, phone and IP address,
 * and returns only the response's otpHash wrapped in Try.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.PhoneOtpUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class PhoneOtpUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
) : PhoneOtpUseCase {
    override suspend fun invoke(
        code: String,
        phone: String,
        ipAddress: String
    ): Try<String> = authRepository.phoneOtp(code, phone, ipAddress).map { it.otpHash }

}
