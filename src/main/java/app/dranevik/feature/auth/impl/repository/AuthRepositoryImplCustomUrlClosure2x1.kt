/*
 * Wraps the custom-URL lookup for the captured account id as a no-argument suspending function
 * that returns the raw Retrofit response holding a CustomUrlDto.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.response.CustomUrlDto
import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplCustomUrlClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val accountId: Long
) : suspend () -> Response<BaseResponse<CustomUrlDto>> {
    override suspend fun invoke(): Response<BaseResponse<CustomUrlDto>> {
        return repository.authApi.customUrl(accountId)
    }
}
