/*
 * Phone login body: the number, the OTP and its hash, the hash sent under the key otphash.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneLoginRequest(
    val phone: String,
    @SerialName("otphash")
    val otpHash: String,
    val otp: String,
)
