/*
 * Verifies an email with the one-time code and its hash. It then saves the returned handle, token,
 * user id and account id to the account source, clears the guest flag and returns Unit. No
 * dispatcher switch happens here, so it runs on the caller's context.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.VerifyEmailUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class VerifyEmailUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,

    ) :
    VerifyEmailUseCase {
    override suspend fun invoke(
        email: String,
        otp: String,
        otpHash: String,
        accountId: Long?
    ): Try<Unit> = repository.verifyEmail(
        otpHash = otpHash,
        otp = otp,
        email = email,
        accountId,
    ).map { response ->
        if (appConfig.flavor ==  Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L)  {
            // The portal flavor with appId 76 also receives the portal token, ids and handle, and
            // these are written before the general fields.
            accountSource.updatePortalToken(response.token)
            accountSource.updatePortalAccountId( response.accountId)
            accountSource.updatePortalUserId( response.userId)
            accountSource.updatePortalHandle(response.handle ?: "")

        }
        // A null handle is stored as an empty string, so the handle field is always overwritten.
        accountSource.updateHandle(response.handle ?: "")
        accountSource.updateToken(response.token)
        accountSource.updateUserId(response.userId)

        accountSource.updateAccountId(response.accountId)
        accountSource.updateIsGuest(false)
        // The values returned by the updates are discarded; Unit is all the Try carries.
        Unit
    }
}
