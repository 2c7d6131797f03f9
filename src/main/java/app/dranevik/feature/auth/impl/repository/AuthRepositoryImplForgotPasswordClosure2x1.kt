/*
 * Wraps the forgot-password API call for one captured email as a suspending function with no
 * arguments.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplForgotPasswordClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val email: String
) : suspend () -> Response<BaseResponse<String>> {

    override suspend fun invoke(): Response<BaseResponse<String>> {
        // The caller gets the raw Retrofit response and must check its status and body itself.
        return repository.authApi.forgotPassword(email)
    }
}
