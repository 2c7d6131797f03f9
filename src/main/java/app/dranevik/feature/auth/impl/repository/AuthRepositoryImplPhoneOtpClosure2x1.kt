/*
 * Holds a country code, phone and IP address and, when invoked, asks the repository's authApi to
 * send an OTP, returning the raw Retrofit Response.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.response.OtpResponse
import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplPhoneOtpClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val code: String,
    private val phone: String,
    private val ipAddress: String
) : suspend () -> Response<BaseResponse<OtpResponse>> {

    override suspend operator fun invoke(): Response<BaseResponse<OtpResponse>> {
        // Each invoke makes a new network call; nothing is cached.
        return repository.authApi.sendOtp(code, phone, ipAddress)
    }
}
