/*
 * Phone sign-up reply; token, userId and accountId must all be present to decode.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class SignUpPhoneResponse(
    val token: String,
    val userId: Long,
    val accountId: Long,
)
