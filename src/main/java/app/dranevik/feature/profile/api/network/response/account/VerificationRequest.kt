/*
 * Encoded as the base type, Phone("x") becomes {"type":"phone","phone":"x"}, so each SerialName
 * string has to match what the server expects for that case.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** OTP request for a new phone number or email; the "type" key tells which. */
@Serializable
sealed class VerificationRequest {
    @Serializable
    @SerialName("phone")
    data class Phone(val phone: String) : VerificationRequest()

    @Serializable
    @SerialName("email")
    data class Email(val email: String) : VerificationRequest()
}
