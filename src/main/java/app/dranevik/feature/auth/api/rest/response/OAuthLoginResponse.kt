/*
 * Carries a login result: a token, user and account ids, and optional profile fields.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails without the first three fields; the rest default to null when absent.
 */
@Serializable
data class OAuthLoginResponse(
    val token: String,
    val userId: Long,
    val accountId: Long,
    val refreshToken: String? = null,
    val signupType: String? = null,
    val userName: String? = null,
    val profileImageUrl: String? = null,
    val status: String? = null,
    val userRole: String? = null
)
