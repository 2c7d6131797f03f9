/*
 * Calls the OAuth URL endpoint for the captured appId. It hands back the raw Retrofit Response of
 * BaseResponse<OAuthURLResponse> unchanged, without passing through the response handler.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.network.BaseResponse

import retrofit2.Response

internal class AuthRepositoryImplOauthURLClosure2x1(
    private val repository: AuthRepositoryImpl,
    private val appId: String,
) : suspend () -> Response<BaseResponse<OAuthURLResponse>> {
    override suspend fun invoke(): Response<BaseResponse<OAuthURLResponse>> = repository.authApi.oauthURL(appId)
}
