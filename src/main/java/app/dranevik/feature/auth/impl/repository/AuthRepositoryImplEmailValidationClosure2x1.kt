/*
 * Wraps the email validation API call for one captured email as a suspending function with no
 * arguments.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplEmailValidationClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val email: String
) : suspend () -> Response<BaseResponse<String>> {

    override suspend fun invoke(): Response<BaseResponse<String>> {
        // The raw Retrofit response is returned, so the caller interprets its status and body.
        return repository.authApi.emailValidation(email)
    }
}
