/*
 * Serializable account-change result carrying a token, refresh token, user id and account id; only
 * adminUserId may be null.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class ChangeAccountResponse(
    val token: String,
    val userId: Long,
    val accountId: Long,
    val refreshToken: String,
    val adminUserId: Long?
)
