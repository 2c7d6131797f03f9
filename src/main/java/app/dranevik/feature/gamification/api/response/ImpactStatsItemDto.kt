/*
 * Serializable response item pairing a count with an icon and title.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class ImpactStatsItemDto(
    val count: Int?,

    val icon: String?,

    val title: String?
)
