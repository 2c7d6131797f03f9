/*
 * Serializable payload holding a token, a refresh token, and account and user ids.
 */
package app.dranevik.feature.auth.api.rest.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The isGuest property is serialized under the key guestUser instead of its own name.
 */
@Serializable
data class GuestLoginResponse(
    val token: String,
    val accountId: Long,
    val userId: Long,
    val refreshToken: String,
    @SerialName("guestUser")
    val isGuest: Boolean
)
