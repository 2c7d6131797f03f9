/*
 * Signs a user up by phone on the IO dispatcher. It then stores the returned token, user id and
 * account id in the account source and clears the guest flag. The value returned is the account
 * source's account, not the raw response.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.flavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.feature.auth.usecase.PhoneSignUpUseCase
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PhoneSignUpUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
):PhoneSignUpUseCase {
    override suspend fun invoke(
        phone: String,
        otpHash: String,
        otp: String,
        type: AuthType,
        linkedAccountId: Long?
    ): Try<Account>  = withContext(dispatchers.io){
        repository.phoneSignUp(phone, otpHash, otp, type, linkedAccountId).map { response ->
            if (appConfig.flavor ==  Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L)  {
                // For the portal flavor with appId 76, the same three values are also copied into
                // the portal fields, before the general fields are written.
                accountSource.updatePortalToken(response.token)
                accountSource.updatePortalAccountId( response.accountId)
                accountSource.updatePortalUserId( response.userId)
            }
            // These general updates run for every flavor, including the portal case above.
            accountSource.updateToken(response.token)
            accountSource.updateUserId(response.userId)
            accountSource.updateAccountId(response.accountId)
            accountSource.updateIsGuest(false)
            // The account is read only after every update has been made, so it can reflect the new
            // token and ids.
            accountSource.account
        }
    }
}
