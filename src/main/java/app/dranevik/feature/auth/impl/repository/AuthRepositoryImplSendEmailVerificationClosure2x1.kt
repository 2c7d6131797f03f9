/*
 * Holds an email and account id and, on invoke, asks authApi to send an email verification,
 * handing back the raw Retrofit Response without responseHandler.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplSendEmailVerificationClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val accountId: Long
) : suspend () -> Response<BaseResponse<String>> {

    override suspend operator fun invoke(): Response<BaseResponse<String>> {
        return repository.authApi.sendEmailVerification(email, accountId)
    }
}
