/*
 * Decodes one badge filter from JSON; each field is nullable, so an explicit null value decodes
 * without error.
 */
package app.dranevik.whitelabel.onboarding.api.response.trophycase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeFilterDto(
    @SerialName("badgeCategoryId") val badgeCategoryId: Int?,
    @SerialName("filterTitle") val filterTitle: String?,
    @SerialName("isActive") val isActive: Boolean?,
    @SerialName("title") val title: String?
)
