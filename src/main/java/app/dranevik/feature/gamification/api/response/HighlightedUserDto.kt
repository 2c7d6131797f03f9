/*
 * The spotlighted user with every field optional, so HighlightedUserDto() decodes and maps as an
 * empty user.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

@Serializable
data class HighlightedUserDto(
    val userAvatar: String? = null,
    val userFullName: String? = null,
    val userId: Long? = null,
    val accountId: Int? = null,
)
