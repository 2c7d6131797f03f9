/*
 * Same shape as UpdateEmailRequest for a phone number; otpHash goes over the wire as otphash.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneRequest(
    val phone: String,
    val otp: String,
    @SerialName("otphash")
    val otpHash: String,
)
