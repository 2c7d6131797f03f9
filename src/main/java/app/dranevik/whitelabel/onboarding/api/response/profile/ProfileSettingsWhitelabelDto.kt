/*
 * Describes the JSON shape of a whitelabel profile-settings response, mapping snake_case keys onto
 * nullable properties for kotlinx.serialization.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if a key is absent, though an explicit null is
 * accepted, unless the Json instance disables explicitNulls.
 */
@Serializable
data class ProfileSettingsWhitelabelDto(
    @SerialName("activity_filters") val activityFilterDtos: List<ActivityFilterDto>?,
    @SerialName("app_id") val appId: Int?,
    @SerialName("privacy_settings") val privacySettingsDto: PrivacySettingsDto?,
    @SerialName("profile_settings") val profileSettingsDto: ProfileSettingsDto?,
    @SerialName("profile_stats") val profileStatsDtos: List<ProfileStatsDto>?,
    @SerialName("setting_name") val settingName: String?,
    @SerialName("version") val version: Int?
)
