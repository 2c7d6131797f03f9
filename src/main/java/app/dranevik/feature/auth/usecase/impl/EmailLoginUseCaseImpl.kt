/*
 * Signs in with email and password on the IO dispatcher. Unless the server answers
 * CHANGE_PASSWORD, it writes the returned token, ids and handle into AccountSource and then
 * returns AccountSource's account. For the DRANEVIK_PORTAL flavor with appId 76, the same values
 * are first copied into the separate portal fields.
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
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.usecase.EmailLoginUseCase
import app.dranevik.network.TryWithCode

import javax.inject.Inject

import kotlinx.coroutines.withContext

class EmailLoginUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    val appConfig: AppConfig,
    val appInfoSource: AppInfoSource
) : EmailLoginUseCase {

    override suspend operator fun invoke(
        email: String,
        password: String
    ): TryWithCode<Account, LoginMessageCode> = withContext(dispatchers.IO) {
        // map receives both the response and the message code, so what gets stored depends on the
        // code as well as on the response.
        repository.emailLogin(email, password).map { response, code ->
            if (code != LoginMessageCode.CHANGE_PASSWORD) {
                if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && (appInfoSource.appId == 76L)) {
                    //Update untuk portal token
                    accountSource.updatePortalToken(response.token)
                    accountSource.updatePortalAccountId(response.accountId)
                    accountSource.updatePortalUserId(response.userId)
                    accountSource.updatePortalHandle(response.handle.orEmpty())

                }

                // A null handle is stored as an empty string.
                accountSource.updateHandle(response.handle.orEmpty())
                accountSource.updateToken(response.token)
                accountSource.updateIsGuest(false)
                accountSource.updateUserId(response.userId)
                accountSource.updateAccountId(response.accountId)
            }
            accountSource.account
        }
    }
}
