/*
 * Serializable data holder for one user's account, handle, profile images, name, points and index;
 * every field is nullable.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

/**
 * No field has a default value, so kotlinx.serialization by default expects every key to be
 * present, though its value may be null.
 */
@Serializable
data class TopUsersDto(

    val count: Int?,
    val accountId: Long?,
    val handle: String?,
    val profileImageUrl: String?,
    val profileBackgroundImage: String?,
    val userName: String?,
    val points: Int?,
    val index: String?
)
