/*
 * Models the more-menu configuration read from JSON: a list of feature entries and one nested
 * settings object, plus an optional name and version.
 */
package app.dranevik.whitelabel.onboarding.api.response.moremenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The feature list and settings object are non-nullable, so a JSON null in either fails decoding.
 */
@Serializable
data class MoreMenuWhitelabel(
    @SerialName("menu_feature") val menuFeatureDto: List<MenuFeatureDto>,
    @SerialName("menu_feature_settings") val menuFeatureSettingsDto: MenuFeatureSettingsDto,
    @SerialName("setting_name") val settingName: String?,
    @SerialName("version") val version: Int?,
)
