/*
 * Declares login from a single code string, returning TryWithCode over Account and
 * LoginMessageCode.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode

interface OAuthLoginUseCase {
    suspend operator fun invoke(code: String): TryWithCode<Account, LoginMessageCode>
}
