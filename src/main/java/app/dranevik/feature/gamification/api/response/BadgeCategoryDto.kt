/*
 * A badge category with its title and badges; a missing badges key decodes as an empty list.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeCategoryDto(
    val badgeCategoryId: Int? = null,
    val categoryTitle: String? = null,
    @SerialName("badges")
    val badgeDtoList: List<BadgeDto> = emptyList(),
)
