/*
 * Serializable discover people settings: the view_setting list is required, while setting_name and
 * version default to null when absent.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverPeopleGroupDto(
    @SerialName("setting_name")
    val settingName: String? = null,
    @SerialName("view_setting")
    val viewSetting: List<SettingsDto>,
    @SerialName("version")
    val version: Int? = null,
)
