/*
 * Declares an OTP request from code, phone and ipAddress that returns Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface PhoneOtpUseCase {
    suspend operator fun invoke(code: String, phone: String, ipAddress: String): Try<String>
}
