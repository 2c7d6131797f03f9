/*
 * Sends an email verification request on the IO dispatcher. It pairs the given address with the
 * account id currently held by the account source and returns the repository's Try unchanged.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.SendEmailVerificationUseCase
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SendEmailVerificationImpl @Inject constructor(
    private val repository: AuthRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
) : SendEmailVerificationUseCase {
    override suspend fun invoke(email: String): Try<String> =
        withContext(dispatchers.io) {
            // accountId is read when the call runs, so it uses whichever account was stored last.
            repository.sendEmailVerification(
                email,
                accountSource.accountId
            )
        }

}
