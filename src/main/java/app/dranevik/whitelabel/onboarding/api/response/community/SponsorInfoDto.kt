/*
 * Serializable sponsor block: an enabled switch, tracking and logo URL strings, and a separate
 * platform_enabled switch, all required.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SponsorInfoDto(
    val enabled: Boolean,
    @SerialName("tracking_url")
    val trackingUrl: String,
    @SerialName("logo_url")
    val logoUrl: String,
    @SerialName("platform_enabled")
    val platformEnabled: Boolean
)
