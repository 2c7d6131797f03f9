/*
 * Serializable request body for signing up with an email and password.
 */
package app.dranevik.feature.auth.api.rest.request

import app.dranevik.feature.auth.api.network.response.AuthType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * linkedAccountId defaults to null, and authType is written under the key signupType.
 */
@Serializable
data class SignUpEmailRequest(
    val email: String,
    val password: String,
    @SerialName("signupType")
    val authType: AuthType,
    val linkedAccountId: Long? = null,
)
