/*
 * Signs a user in with a Google token, running the repository call and the credential writes on
 * the IO dispatcher, and returns the Account read back from accountSource. An optional account id
 * and link type go to the repository unchanged. From the mapped response, the handle, token, user
 * id and account id are stored and the guest flag is set to false. For the portal flavor whose app
 * id is 76, the same values are first written to the portal fields as well.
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
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.feature.auth.usecase.GoogleLoginUseCase
import app.dranevik.network.TryWithCode
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GoogleLoginUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
) : GoogleLoginUseCase {
    override suspend fun invoke(token: String, linkedAccountId: Long?, linkAccountType: LinkAccountType?): TryWithCode<Account, LoginMessageCode> = withContext(dispatchers.IO) {
        repository
            .googleLogin(token, linkedAccountId, linkAccountType)
            .map { authenticateUserResponse, _ ->
                // The portal build with app id 76 also keeps a separate set of portal credentials
                if (
                    appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL &&
                    appInfoSource.appId == 76L
                ) {
                    accountSource.updatePortalToken(authenticateUserResponse.token)
                    accountSource.updatePortalAccountId(authenticateUserResponse.accountId)
                    accountSource.updatePortalUserId(authenticateUserResponse.userId)
                    // A null handle becomes an empty string in both the portal set and the main
                    // set.
                    accountSource.updatePortalHandle(authenticateUserResponse.handle ?: "")
                }
                accountSource.updateHandle(authenticateUserResponse.handle ?: "")
                accountSource.updateToken(authenticateUserResponse.token)
                accountSource.updateUserId(authenticateUserResponse.userId)
                accountSource.updateAccountId(authenticateUserResponse.accountId)
                // A Google login is never a guest session, even when the previous session was one.
                accountSource.updateIsGuest(false)
                // Read last, once every value from this response has been written.
                accountSource.account
            }
    }
}
