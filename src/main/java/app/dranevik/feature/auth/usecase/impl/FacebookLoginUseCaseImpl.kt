/*
 * Signs a user in with a Facebook token, running the repository call and the credential writes on
 * the IO dispatcher, and returns the Account read back from accountSource. An optional account id
 * and link type are passed to the repository unchanged. From the mapped response, the handle,
 * token, user id and account id are stored and the guest flag is cleared. Only the portal flavor
 * with the matching app id also fills the separate portal fields.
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
import app.dranevik.feature.auth.usecase.FacebookLoginUseCase
import app.dranevik.network.TryWithCode
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FacebookLoginUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
) : FacebookLoginUseCase {
    /**
     * linkedAccountId and linkAccountType are passed to the repository as given, including null.
     */
    override suspend fun invoke(
        token: String,
        linkedAccountId: Long?,
        linkAccountType: LinkAccountType?
    ): TryWithCode<Account, LoginMessageCode> = withContext(dispatchers.IO) {
        repository
            .facebookLogin(token, linkedAccountId, linkAccountType)
            .map { authenticateUserResponse, _ ->
                // The portal build with app id 76 also keeps a separate set of portal credentials
                if (
                    appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL &&
                    appInfoSource.appId == 76L
                ) {
                    // The portal fields are written before the main ones, and both sets take their
                    // token and ids from the same response.
                    accountSource.updatePortalToken(authenticateUserResponse.token)
                    accountSource.updatePortalAccountId(authenticateUserResponse.accountId)
                    accountSource.updatePortalUserId(authenticateUserResponse.userId)
                    // A null handle is stored as an empty string, in both the portal set and the
                    // main set.
                    accountSource.updatePortalHandle(authenticateUserResponse.handle ?: "")
                }
                accountSource.updateHandle(authenticateUserResponse.handle ?: "")
                accountSource.updateToken(authenticateUserResponse.token)
                accountSource.updateUserId(authenticateUserResponse.userId)
                accountSource.updateAccountId(authenticateUserResponse.accountId)
                // Cleared so that a session which started as a guest is marked as a full login.
                accountSource.updateIsGuest(false)
                // Read only after every write above.
                accountSource.account
            }
    }
}
