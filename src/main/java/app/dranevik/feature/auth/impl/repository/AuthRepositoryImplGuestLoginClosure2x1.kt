/*
 * Calls the guest login endpoint with the captured appId. It returns the raw Retrofit Response,
 * leaving status checks and body unwrapping to the caller.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.response.GuestLoginResponse
import app.dranevik.network.BaseResponse

import retrofit2.Response

/**
 * ゲストログイン API を呼び、Response<BaseResponse<T>> をそのまま返す.
 */
internal class AuthRepositoryImplGuestLoginClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val appId: String,
) : suspend () -> Response<BaseResponse<GuestLoginResponse>> {
    override suspend fun invoke(): Response<BaseResponse<GuestLoginResponse>> = repository.authApi.guestLogin(appId)
}
