/*
 * Switches the signed-in account. It asks the repository to change to the given account id through
 * the response handler. On success it stores the returned token, user id and account id in the
 * account source, waits, and then returns the account that source reports.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.usecase.ChangeAccountUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.delay

internal class ChangeAccountUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: AccountRepository,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : ChangeAccountUseCase {

    override suspend fun invoke(accountId: Long): Try<Account> {
        // The block inside map runs only on the success path of the Try. A failed change therefore
        // leaves the stored tokens and ids untouched.
        return responseHandler.proceedEvent { repository.changeAccount(accountId) }.map { response ->
            if (appConfig.flavor == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == PORTAL_APP_ID) {
                // The portal token is also replaced, but only in the portal flavor and when the
                // app id equals PORTAL_APP_ID.
                accountSource.updatePortalToken(response.token)
            }

            accountSource.updateToken(response.token)
            accountSource.updateUserId(response.userId)
            accountSource.updateAccountId(response.accountId)

            // The account is read back one second after the new identifiers are stored.
            delay(ACCOUNT_CHANGED_DELAY_MS)

            accountSource.account
        }
    }

    private companion object {
        private const val PORTAL_APP_ID = 76L
        private const val ACCOUNT_CHANGED_DELAY_MS = 1_000L
    }
}
