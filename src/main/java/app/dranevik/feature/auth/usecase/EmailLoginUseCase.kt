/*
 * Declares email and password login, returning TryWithCode over Account and LoginMessageCode, the
 * same result type as custom sign-up.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode

interface EmailLoginUseCase {
    suspend operator fun invoke(
        email: String,
        password: String
    ): TryWithCode<Account, LoginMessageCode>
}
