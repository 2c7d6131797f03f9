/*
 * Two sign-up calls share email, password and an optional linkedAccountId that defaults to null.
 * signUp yields an Account, while signUpVerification yields only a String.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.network.Try

interface EmailSignUpUseCase {
    suspend fun signUp(
        email: String, 
        password: String,
        linkedAccountId: Long? = null
    ): Try<Account>
    
    suspend fun signUpVerification(
        email: String, 
        password: String,
        linkedAccountId: Long? = null
    ): Try<String>
}
