/*
 * Reply to sendOtp; otpHash is required, so decoding fails without it.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    val otpHash: String,
)
