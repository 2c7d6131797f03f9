/*
 * Holds the more menu's profile and settings toggles and title, read from snake_case JSON keys; a
 * JSON null decodes as null.
 */
package app.dranevik.whitelabel.onboarding.api.response.moremenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuFeatureSettingsDto(
    @SerialName("enable_profile") val enableProfile: Boolean?,
    @SerialName("enable_settings") val enableSettings: Boolean?,
    @SerialName("title") val title: String?,
)
