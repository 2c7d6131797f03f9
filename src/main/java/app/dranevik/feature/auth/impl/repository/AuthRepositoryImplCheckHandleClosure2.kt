/*
 * Wraps a handle check as a suspending function value that sends the captured handle and returns
 * the repository response handler's Try<String>.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.rest.request.UserHandleRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope

internal class AuthRepositoryImplCheckHandleClosure2(
    private val handle: String,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> Try<String> {
    override suspend fun invoke(scope: CoroutineScope): Try<String> {
        // The first argument is always the literal "handle", paired with the captured value.
        val request = UserHandleRequest("handle", handle)
        return repository.responseHandler.proceed(
            {
                repository.authApi.userHandle(request)
            }
        )
    }
}
