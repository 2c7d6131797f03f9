/*
 * Serializable request holding a token, email and password; email serializes under the key
 * emailId.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val token: String,
    @SerialName("emailId")
    val email: String,
    val password: String
)
