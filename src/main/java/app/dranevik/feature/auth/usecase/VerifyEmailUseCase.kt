/*
 * Declares email verification by otp and otpHash. The accountId is optional, and the Try carries
 * only Unit.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface VerifyEmailUseCase {
    suspend operator fun invoke(
        email: String, 
        otp: String, 
        otpHash: String, 
        accountId: Long? = null
    ): Try<Unit>
}
