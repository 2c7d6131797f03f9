/*
 * A suspending function object that calls the logout endpoint and returns its Retrofit Response
 * unchanged; it captures no request data.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.network.BaseResponse

import retrofit2.Response

/**
 * ログアウト API を呼び、Response をそのまま返す.
 */
internal class AuthRepositoryImplLogoutClosure2x1(
    private val repository: AuthRepositoryImpl,
) : suspend () -> Response<BaseResponse<String>> {
    override suspend fun invoke(): Response<BaseResponse<String>> = repository.authApi.logout()
}
