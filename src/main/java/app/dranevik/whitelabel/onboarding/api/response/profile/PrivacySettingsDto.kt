/*
 * Holds a profile's privacy flags and preview data as decoded from JSON, each snake_case key
 * mapped to a property.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, default Json settings reject a missing key but accept an explicit null for
 * every field.
 */
@Serializable
data class PrivacySettingsDto(
    @SerialName("is_help_enabled_on_profile")
    val isHelpEnabledOnProfile: Boolean?,
    @SerialName("is_user_profile_public_by_default")
    val isUserProfilePublicByDefault: Boolean?,
    @SerialName("preview")
    val previewDto: PreviewDto?
)
