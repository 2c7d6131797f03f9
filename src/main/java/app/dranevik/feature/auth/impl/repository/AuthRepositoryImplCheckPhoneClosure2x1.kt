/*
 * Wraps the phone-check API call as a no-argument suspending function that returns the raw
 * Retrofit response without handling errors.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplCheckPhoneClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val phone: String
) : suspend () -> Response<BaseResponse<String>> {
    override suspend fun invoke(): Response<BaseResponse<String>> {
        return repository.authApi.checkPhone(phone)
    }
}
