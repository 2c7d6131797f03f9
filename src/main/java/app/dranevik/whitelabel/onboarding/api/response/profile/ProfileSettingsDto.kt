/*
 * Holds the profile feature flags decoded from a serialized profile-settings object, one nullable
 * Boolean per snake_case key.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key is required when decoding unless the Json instance lets
 * missing nullable fields decode as null; a JSON null stays null rather than false.
 */
@Serializable
data class ProfileSettingsDto(
    @SerialName("can_users_create_highlights")
    val canUsersCreateHighlights: Boolean?,

    @SerialName("is_ads_enabled_on_user_profile")
    val isAdsEnabledOnUserProfile: Boolean?,

    @SerialName("is_discoverable_settings_on_profile_enabled")
    val isDiscoverableSettingsOnProfileEnabled: Boolean?,

    @SerialName("is_highlight_enabled")
    val isHighlightEnabled: Boolean?,

    @SerialName("is_highlight_stats_enabled")
    val isHighlightStatsEnabled: Boolean?,

    @SerialName("is_influence_widget_enabled")
    val isInfluenceWidgetEnabled: Boolean?,

    @SerialName("is_profile_streaks_enabled")
    val isProfileStreaksEnabled: Boolean?,

    @SerialName("is_trophy_case_enabled")
    val isTrophyCaseEnabled: Boolean?
)
