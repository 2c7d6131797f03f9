/*
 * Wraps the auth API's IP address lookup as a suspending function with no arguments, returning the
 * raw Retrofit response.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse
import retrofit2.Response

internal class AuthRepositoryImplGetIpAddressClosure2x1(
    private val repository: AuthRepositoryImpl
) : suspend () -> Response<BaseResponse<String>> {

    override suspend fun invoke(): Response<BaseResponse<String>> =
        repository.authApi.getIpAddress()
}
