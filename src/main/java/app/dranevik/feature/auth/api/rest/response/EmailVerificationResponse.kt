/*
 * Serializable payload holding a token, user and account ids, and a nullable handle.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationResponse(
    val token: String,
    val userId: Long,
    val accountId: Long,
    val handle: String?
)
