/*
 * Sends the same kind of email sign-up request as the plain sign-up path, but to the verification
 * endpoint, and yields a Try of String.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.api.rest.request.SignUpEmailRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplEmailSignUpVerificationClosure2(
    private val email: String,
    private val password: String,
    private val linkedAccountId: Long?,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<String> {

    override suspend fun invoke(scope: CoroutineScope): Try<String> {
        // The request is built like the plain sign-up one: the type is fixed to EMAIL and a null
        // linkedAccountId is passed through.
        val request = SignUpEmailRequest(email, password, AuthType.EMAIL, linkedAccountId)
        // proceed runs the lambda and turns its response into the returned Try.
        return repository.responseHandler.proceed {
            repository.authApi.signUpVerification(request)
        }
    }
}
