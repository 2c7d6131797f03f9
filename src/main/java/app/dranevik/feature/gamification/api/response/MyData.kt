/*
 * Describes one account's profile details with its count, points and rank, decoded through kotlinx
 * serialization.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON null values decode without error.
 */
@Serializable
data class MyData(
    val accountId: Long?,
    val handle: String?,
    val profileImageUrl: String?,
    val profileBackgroundImage: String?,
    val userName: String?,
    val count: Int?,
    val points: Int?,
    val rank: String?
)
