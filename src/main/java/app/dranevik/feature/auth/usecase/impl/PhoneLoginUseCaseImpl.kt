/*
 * Logs in with a phone number and a one-time code by calling the repository on the IO dispatcher.
 * It then writes the returned handle, token, user id and account id to AccountSource, clears the
 * guest flag and returns the stored account. For the portal flavor with app id 76, the same values
 * also go into the portal fields.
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
import app.dranevik.feature.auth.usecase.PhoneLoginUseCase
import app.dranevik.network.TryWithCode

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PhoneLoginUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : PhoneLoginUseCase {

    override suspend operator fun invoke(
        otp: String,
        otpHash: String,
        phoneNumber: String
    ): TryWithCode<Account, LoginMessageCode> {
        return withContext(dispatchers.IO) {
            // Named arguments matter here because all three values are Strings and the repository
            // takes them in a different order than invoke, with phone first and otp last.
            repository.phoneLogin(
                phone = phoneNumber,
                otpHash = otpHash,
                otp = otp
            ).map { response, _ ->
                // The portal app (id 76) also keeps its own copy of the session
                if (appConfig.getFlavor() == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                    accountSource.updatePortalToken(response.token)
                    accountSource.updatePortalAccountId(response.accountId)
                    accountSource.updatePortalUserId(response.userId)
                    accountSource.updatePortalHandle(response.handle.orEmpty())
                }
                // A null handle from the response is stored as an empty string, both here and in
                // the portal copy above.
                accountSource.updateHandle(response.handle.orEmpty())
                accountSource.updateToken(response.token)
                accountSource.updateUserId(response.userId)
                accountSource.updateAccountId(response.accountId)
                accountSource.updateIsGuest(false)
                accountSource.account
            }
        }
    }
}
