/*
 * Builds a Facebook login request from the captured token and optional link data, and sends it
 * through the repository's auth API. The response comes back as a TryWithCode pairing
 * SocialLoginResponse with LoginMessageCode.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.FacebookLoginRequest
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.feature.auth.api.rest.response.SocialLoginResponse
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplFacebookLoginClosure2(
    private val token: String,
    private val linkedAccountId: Long?,
    private val linkAccountType: LinkAccountType?,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> TryWithCode<SocialLoginResponse, LoginMessageCode> {

    override suspend fun invoke(scope: CoroutineScope): TryWithCode<SocialLoginResponse, LoginMessageCode> {
        // linkedAccountId and linkAccountType may both be null and go into the request unchanged.
        val request = FacebookLoginRequest(token, linkedAccountId, linkAccountType)
        // proceedWithCode is used instead of proceed, so the caller also receives a
        // LoginMessageCode alongside the success or failure.
        return repository.responseHandler.proceedWithCode {
            repository.authApi.facebookLogin(request)
        }
    }
}
