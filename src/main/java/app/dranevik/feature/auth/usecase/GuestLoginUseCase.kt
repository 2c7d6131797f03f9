/*
 * Declares guest login for a Long appId, returning Try<Account> with no message code.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.network.Try

interface GuestLoginUseCase {
    suspend operator fun invoke(appId: Long): Try<Account>
}
