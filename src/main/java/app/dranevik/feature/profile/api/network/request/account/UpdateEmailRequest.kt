/*
 * Pairs a new email with its otp and otpHash, the latter sent as otphash.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailRequest(
    val email: String,
    @SerialName("otphash")
    val otpHash: String,
    val otp: String,
)
