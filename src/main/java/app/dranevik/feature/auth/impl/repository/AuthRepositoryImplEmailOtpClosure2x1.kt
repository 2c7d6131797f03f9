/*
 * Wraps the email OTP API call for the captured email as a no-argument suspending function that
 * returns the raw Retrofit response.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplEmailOtpClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val email: String
) : suspend () -> Response<BaseResponse<String>> {
    override suspend fun invoke(): Response<BaseResponse<String>> {
        return repository.authApi.emailOtp(email)
    }
}
