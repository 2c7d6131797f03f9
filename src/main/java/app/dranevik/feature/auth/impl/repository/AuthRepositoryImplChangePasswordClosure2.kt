/*
 * Wraps a change-password call as a suspending function value that builds a request from the
 * captured token, email and password and returns the repository response handler's Try<String>.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.request.ChangePasswordRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplChangePasswordClosure2(
    private val token: String,
    private val email: String,
    private val password: String,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<String> {
    override suspend fun invoke(scope: CoroutineScope): Try<String> {
        val request = ChangePasswordRequest(token, email, password)
        // The API call is passed as a lambda, so the handler runs it and turns its response into
        // the Try.
        return repository.responseHandler.proceed(
            {
                repository.authApi.changePassword(request)
            }
        )
    }
}
