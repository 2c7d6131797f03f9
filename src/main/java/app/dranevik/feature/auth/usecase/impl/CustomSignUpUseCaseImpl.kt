/*
 * Runs custom sign-up on the io dispatcher, then copies the returned session into AccountSource
 * before reading back the stored account. The JSONObject request goes to
 * AuthRepository.customSignUp, and inside map the code decides whether anything is written. Portal
 * fields are written first, and only for one flavor and app id, followed by the general fields.
 * The final account read must stay after all the writes.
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
import app.dranevik.feature.auth.usecase.CustomSignUpUseCase
import app.dranevik.network.TryWithCode

import javax.inject.Inject

import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * All five dependencies are injected, and AppConfig and AppInfoSource are used only for the portal
 * check.
 */
class CustomSignUpUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource
) : CustomSignUpUseCase {
    override suspend fun invoke(request: JSONObject): TryWithCode<Account, LoginMessageCode> {
        // withContext suspends the caller until the block finishes and returns the block's value,
        // so the repository call and every write run on dispatchers.io.
        return withContext(dispatchers.io) {
            // The lambda receives the response and its LoginMessageCode. Its last expression is
            // accountSource.account, so the mapped value is read from storage rather than taken
            // directly from the response.
            repository.customSignUp(request).map { response, code ->
                // The session is only stored when no password change is pending
                if (code != LoginMessageCode.CHANGE_PASSWORD) {
                    // The portal app also keeps its own copy of the session
                    if (getFlavor(appConfig) == Flavor.DRANEVIK_PORTAL && appInfoSource.appId == 76L) {
                        // This branch is reached only when both checks pass, and the &&
                        // short-circuits, so appId is read only for the portal flavor. For
                        // example, the portal flavor with appId 75 skips these four writes and
                        // goes on to the general ones.
                        accountSource.updatePortalToken(response.token)
                        accountSource.updatePortalAccountId(response.accountId)
                        accountSource.updatePortalUserId(response.userId)
                        accountSource.updatePortalHandle(response.handle)
                    }
                    // These five writes run for every code except CHANGE_PASSWORD, whether or not
                    // the portal block ran. updateIsGuest(false) marks the stored session as
                    // non-guest.
                    accountSource.updateHandle(response.handle)
                    accountSource.updateToken(response.token)
                    accountSource.updateIsGuest(false)
                    accountSource.updateUserId(response.userId)
                    accountSource.updateAccountId(response.accountId)
                }
                // This read comes after the writes. With CHANGE_PASSWORD it returns whatever
                // account was stored before this call, not one built from this response.
                accountSource.account
            }
        }
    }
}
