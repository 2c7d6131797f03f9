/*
 * Verifies an email with an OTP and its hash by building an EmailVerificationRequest and passing
 * the authApi call through responseHandler to get a Try.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.request.EmailVerificationRequest
import app.dranevik.feature.auth.api.rest.response.EmailVerificationResponse
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplVerifyEmailClosure2(
    private val email: String,
    private val otp: String,
    private val otpHash: String,
    private val accountId: Long?,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<EmailVerificationResponse> {

    override suspend fun invoke(scope: CoroutineScope): Try<EmailVerificationResponse> {
        // Arguments are positional, and otp comes before otpHash here, the reverse of the sign-up
        // request, so keep them matched to EmailVerificationRequest's parameter order.
        val request = EmailVerificationRequest(
            email,
            otp,
            otpHash,
            accountId
        )

        return repository.responseHandler.proceed {
            repository.authApi.verifyEmail(request)
        }
    }
}
