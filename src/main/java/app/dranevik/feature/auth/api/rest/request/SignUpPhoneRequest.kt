/*
 * Serializable request body for signing up with a phone number, otp and otpHash.
 */
package app.dranevik.feature.auth.api.rest.request

import app.dranevik.feature.auth.api.network.response.AuthType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * otpHash and authType are written under the keys otphash and signupType, and linkedAccountId
 * defaults to null.
 */
@Serializable
data class SignUpPhoneRequest(
    val phone: String,
    @SerialName("otphash")
    val otpHash: String,
    val otp: String,
    @SerialName("signupType")
    val authType: AuthType,
    val linkedAccountId: Long? = null,
)
