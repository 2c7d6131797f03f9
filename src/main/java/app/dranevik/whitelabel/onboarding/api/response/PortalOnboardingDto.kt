/*
 * Kotlinx-serializable record of a version, a setting name and a nested BrandingDto, read from the
 * JSON keys setting_name and branding.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortalOnboardingDto(
    @SerialName("version")
    val version: Int,
    @SerialName("setting_name")
    val settingName: String,
    @SerialName("branding")
    val brandingDto: BrandingDto
) {

    /**
     * Empty, but it gives companion extension functions a receiver.
     */
    companion object {}
}
