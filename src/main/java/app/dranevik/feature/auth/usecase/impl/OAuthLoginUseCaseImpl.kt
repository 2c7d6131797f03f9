/*
 * Completes an OAuth login by sending the app id and the received code to the repository on the IO
 * dispatcher. The mapping step then stores the returned token, user id and account id in
 * AccountSource, clears the guest flag and returns the stored account. For the portal flavor with
 * app id 76, these values are also written to the portal fields.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.getFlavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.usecase.OAuthLoginUseCase
import app.dranevik.network.TryWithCode

import javax.inject.Inject

import kotlinx.coroutines.withContext

class OAuthLoginUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : OAuthLoginUseCase {
    override suspend operator fun invoke(code: String): TryWithCode<Account, LoginMessageCode> {
        return withContext(dispatchers.IO) {
            // appId is a Long, so toString sends its decimal form; for example, 76L becomes "76".
            // The lambda ignores its second argument.
            repository.oauthLogin(appId = appInfoSource.appId.toString(), code = code).map { response, _ ->
                // The portal app (id 76) also keeps its own copy of the session
                if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                    accountSource.updatePortalToken(response.token)
                    accountSource.updatePortalAccountId(response.accountId)
                    accountSource.updatePortalUserId(response.userId)
                }
                accountSource.updateToken(response.token)
                accountSource.updateUserId(response.userId)
                accountSource.updateAccountId(response.accountId)
                accountSource.updateIsGuest(false)
                // Read after all of the updates above, so it is taken once the new token and ids
                // are stored; unlike the phone login path, no handle is written here.
                accountSource.account
            }
        }
    }
}
