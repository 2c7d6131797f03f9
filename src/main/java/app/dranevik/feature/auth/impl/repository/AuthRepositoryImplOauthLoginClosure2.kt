/*
 * Wraps the OAuth code in an OAuthLoginRequest and sends it, together with the captured appId,
 * through the repository's response handler. The result is an OAuthLoginResponse or a
 * LoginMessageCode.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.OAuthLoginRequest
import app.dranevik.feature.auth.api.rest.response.OAuthLoginResponse
import app.dranevik.network.TryWithCode

import kotlinx.coroutines.CoroutineScope

/**
 * OAuth の code からログイン要求を組み立て、responseHandler 経由で送信する.
 */
internal class AuthRepositoryImplOauthLoginClosure2(
    private val code: String,
    private val repository: AuthRepositoryImpl,
    private val appId: String,
) : suspend (CoroutineScope) -> TryWithCode<OAuthLoginResponse, LoginMessageCode> {
    override suspend fun invoke(scope: CoroutineScope): TryWithCode<OAuthLoginResponse, LoginMessageCode> {
        val request = OAuthLoginRequest(code)
        // appId goes to oauthLogin as a separate argument, apart from the request body, which
        // carries only the code.
        return repository.responseHandler.proceedWithCode { repository.authApi.oauthLogin(appId, request) }
    }
}
