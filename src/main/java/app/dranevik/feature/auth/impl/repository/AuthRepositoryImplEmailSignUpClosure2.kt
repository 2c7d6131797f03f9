/*
 * Builds an email sign-up request from the captured email, password and linked account id, and
 * sends it through the repository's auth API. The result is returned as a Try of EmailSignUpDto.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.rest.request.SignUpEmailRequest
import app.dranevik.feature.auth.api.rest.response.EmailSignUpDto
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplEmailSignUpClosure2(
    private val email: String,
    private val password: String,
    private val linkedAccountId: Long?,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<EmailSignUpDto> {

    override suspend fun invoke(scope: CoroutineScope): Try<EmailSignUpDto> {
        // The auth type is always EMAIL here, and linkedAccountId is passed through as is,
        // including null.
        val request = SignUpEmailRequest(email, password, AuthType.EMAIL, linkedAccountId)
        // The API call is handed over as a lambda, so the request is only issued when proceed
        // invokes it, and proceed's Try is returned unchanged.
        return repository.responseHandler.proceed {
            repository.authApi.signUp(request)
        }
    }
}
