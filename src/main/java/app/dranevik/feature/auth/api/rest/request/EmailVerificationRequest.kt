package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for email OTP verification. */
@Serializable
data class EmailVerificationRequest(
    @SerialName("emailId") val email: String,
    val otp: String,
    @SerialName("otphash") val otpHash: String,
    val accountId: Long?,
)
