/*
 * Declares sign-up from a raw JSONObject request, typed by Account and LoginMessageCode through
 * TryWithCode. The implementation also stores the session.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode

import org.json.JSONObject

interface CustomSignUpUseCase {
    suspend operator fun invoke(request: JSONObject): TryWithCode<Account, LoginMessageCode>
}
