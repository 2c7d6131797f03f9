/*
 * Requests an email OTP by passing the address straight to AuthRepository.emailOtp and returning
 * its Try<String> unchanged, without switching dispatcher or storing state.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.EmailOtpUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class EmailOtpUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
): EmailOtpUseCase {

    override suspend operator fun invoke(
        email: String
    ): Try<String> {
        return repository.emailOtp(email)
    }
}
