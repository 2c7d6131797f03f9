/*
 * Describes a trophy case's badge filters and its optional header title settings.
 */
package app.dranevik.whitelabel.onboarding.api.response.trophycase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * badgeFilters must be a list, possibly empty, never null.
 */
@Serializable
data class TropyCaseDto(
    @SerialName("badgeFilters") val badgeFilterDtos: List<BadgeFilterDto>,
    @SerialName("enableHeaderTitle") val enableHeaderTitle: Boolean?,
    @SerialName("title") val title: String?
)
