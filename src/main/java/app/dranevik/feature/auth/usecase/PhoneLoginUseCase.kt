/*
 * Declares phone login from otp, otpHash and phoneNumber. This order differs from
 * PhoneSignUpUseCase, so positional calls must follow it.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.network.TryWithCode

interface PhoneLoginUseCase {
    suspend operator fun invoke(
        otp: String,
        otpHash: String,
        phoneNumber: String
    ): TryWithCode<Account, LoginMessageCode>
}
