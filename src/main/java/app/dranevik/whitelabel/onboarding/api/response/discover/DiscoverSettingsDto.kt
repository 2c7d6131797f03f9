/*
 * Serializable model of one discover setting, mapping snake_case JSON keys to Kotlin properties.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Icons, title and enabled have no defaults, so decoding fails if any is missing; an absent
 * short_description becomes an empty string, while an explicit null stays null.
 */
@Serializable
data class DiscoverSettingsDto(
    @SerialName("active_icon") val activeIcon: String,
    @SerialName("title") val title: String,
    @SerialName("inactive_icon") val inactiveIcon: String,
    @SerialName("short_description") val shortDescription: String? = "",
    @SerialName("enabled") val enabled: Boolean,
    @SerialName(value = "action") val action: DiscoverSettingsActionDto? = null,
)
