/*
 * Declares phone sign-up from phone, otpHash, otp and an AuthType. Unlike the social login calls,
 * linkedAccountId here defaults to null.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.AuthType
import app.dranevik.network.Try

interface PhoneSignUpUseCase {
    suspend operator fun invoke(
        phone: String, 
        otpHash: String, 
        otp: String, 
        type: AuthType,
        linkedAccountId: Long? = null
    ): Try<Account>
}
