/*
 * Sends a new password for the account identified by token: invoke wraps the password in a
 * SetPasswordRequest and lets responseHandler run the call and produce a Try.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.request.SetPasswordRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplSetPasswordClosure2(
    private val password: String,
    private val repository: AuthRepositoryImpl,
    private val token: String
) : suspend (CoroutineScope) -> Try<String> {

    /**
     * The scope parameter is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Try<String> {
        val request = SetPasswordRequest(password)

        return repository.responseHandler.proceed {
            repository.authApi.setPassword(token, request)
        }
    }
}
