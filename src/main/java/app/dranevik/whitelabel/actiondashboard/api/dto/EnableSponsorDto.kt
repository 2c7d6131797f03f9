/*
 * Sponsor settings read from snake_case JSON keys. None of the four fields has a default, so a
 * missing key fails decoding.
 */
package app.dranevik.whitelabel.actiondashboard.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnableSponsorDto(
    @SerialName("is_enabled") val isEnabled: Boolean,
    @SerialName("utilize_ads") val utilizeAds: Boolean,
    @SerialName("tracking_url") val trackingUrl: String,
    @SerialName("logo_url") val logoUrl: String,
)
