/*
 * Registers an account by email and password, optionally linked to an existing account id, and
 * sends a separate verification request. signUp runs on the IO dispatcher. From the repository's
 * account it stores the token, user id and account id in AccountSource and clears the guest flag.
 * For the DRANEVIK_PORTAL flavor with appId 76, it also mirrors these into the portal fields.
 * signUpVerification only forwards to the repository.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.getFlavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.usecase.EmailSignUpUseCase
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class EmailSignUpUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers,
    val accountSource: AccountSource,
    val appInfoSource: AppInfoSource,
    val appConfig: AppConfig
) : EmailSignUpUseCase {

    override suspend fun signUp(
        email: String,
        password: String,
        linkedAccountId: Long?
    ): Try<Account> {
        return withContext(dispatchers.IO) {
            repository.emailSignUp(email, password, linkedAccountId)
                .map { account ->
                    if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                        accountSource.updatePortalToken(account.token)
                        accountSource.updatePortalAccountId(account.accountId)
                        accountSource.updatePortalUserId(account.userId)
                    }

                    // Unlike email login, no handle is written here, so any handle already held in
                    // AccountSource stays as it was.
                    accountSource.updateToken(account.token)
                    accountSource.updateUserId(account.userId)
                    accountSource.updateAccountId(account.accountId)
                    accountSource.updateIsGuest(false)

                    // The returned value is read back from AccountSource after the updates, not
                    // taken directly from the repository's account.
                    accountSource.account
                }
        }

    }

    override suspend fun signUpVerification(
        email: String,
        password: String,
        linkedAccountId: Long?
    ): Try<String> {
        return repository.emailSignUpVerification(email, password, linkedAccountId)
    }
}
