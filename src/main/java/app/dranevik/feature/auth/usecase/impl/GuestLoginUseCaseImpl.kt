/*
 * Starts a guest session. The numeric app id is sent to the repository as a string. On the IO
 * dispatcher, the returned token, user id and account id are stored and the guest flag is set to
 * true. Unlike the Facebook and Google logins, no handle or portal fields are written here.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.usecase.GuestLoginUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GuestLoginUseCaseImpl @Inject constructor(
    private val accountSource: AccountSource,
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers
) : GuestLoginUseCase {
    override suspend operator fun invoke(appId: Long): Try<Account> = withContext(dispatchers.IO) {
        repository
            .guestLogin(appId.toString())
            .map { authenticateUserResponse ->
                accountSource.updateToken(authenticateUserResponse.token)
                accountSource.updateUserId(authenticateUserResponse.userId)
                accountSource.updateAccountId(authenticateUserResponse.accountId)
                // Marks the session as a guest; the Facebook and Google logins clear this flag
                // again.
                accountSource.updateIsGuest(true)
                // Read only after the writes above.
                accountSource.account
            }
    }
}
