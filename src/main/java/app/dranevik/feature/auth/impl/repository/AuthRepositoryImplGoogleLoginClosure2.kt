/*
 * Builds a Google login request from the captured token and the optional link fields, then sends
 * it through the repository's response handler. The result is a TryWithCode carrying either a
 * SocialLoginResponse or a LoginMessageCode.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.GoogleLoginRequest
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.feature.auth.api.rest.response.SocialLoginResponse
import app.dranevik.network.TryWithCode

import kotlinx.coroutines.CoroutineScope

/**
 * Google のトークンからログイン要求を組み立て、responseHandler 経由で送信して [TryWithCode] を返す.
 */
internal class AuthRepositoryImplGoogleLoginClosure2(
    private val token: String,
    private val linkedAccountId: Long?,
    private val linkAccountType: LinkAccountType?,
    private val repository: AuthRepositoryImpl,
) : suspend (CoroutineScope) -> TryWithCode<SocialLoginResponse, LoginMessageCode> {
    override suspend fun invoke(scope: CoroutineScope): TryWithCode<SocialLoginResponse, LoginMessageCode> {
        // The platform value is fixed to "Android". linkedAccountId and linkAccountType are passed
        // through as given, so nulls reach the request unchanged.
        val request =
            GoogleLoginRequest(
                token,
                "Android",
                linkedAccountId,
                linkAccountType,
            )
        // The request is built before the lambda, so the lambda handed to proceedWithCode only
        // performs the googleLogin call.
        return repository.responseHandler.proceedWithCode { repository.authApi.googleLogin(request) }
    }
}
