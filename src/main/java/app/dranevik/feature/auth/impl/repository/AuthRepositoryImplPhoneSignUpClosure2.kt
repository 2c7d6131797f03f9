/*
 * Builds a phone sign-up request from captured values and sends it through the repository's
 * response handler, which turns the Retrofit call into a Try result.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.rest.request.SignUpPhoneRequest
import app.dranevik.feature.auth.api.rest.response.SignUpPhoneResponse
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplPhoneSignUpClosure2(
    private val phone: String,
    private val otpHash: String,
    private val otp: String,
    private val type: AuthType,
    private val linkedAccountId: Long?,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<SignUpPhoneResponse> {

    /**
     * The scope argument is not used; the request runs in the caller's coroutine and is rebuilt on
     * every invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): Try<SignUpPhoneResponse> {
        val request = SignUpPhoneRequest(
            phone,
            otpHash,
            otp,
            type,
            linkedAccountId
        )

        return repository.responseHandler.proceed {
            repository.authApi.signUp(request)
        }
    }
}
