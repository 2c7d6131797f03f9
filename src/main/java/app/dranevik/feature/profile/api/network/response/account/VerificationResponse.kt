/*
 * Serializable reply holding only otpHash; its JSON key is otpHash, not otphash.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResponse(
    val otpHash: String,
)
