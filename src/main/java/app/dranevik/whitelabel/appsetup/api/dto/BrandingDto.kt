/*
 * Three branding strings under snake_case keys. Each is a required, non-null String, so a missing
 * or null value fails decoding.
 */
package app.dranevik.whitelabel.appsetup.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandingDto(
    @SerialName("app_logo") val appLogo: String,
    @SerialName("fav_icon") val favIcon: String,
    @SerialName("mobile_app_logo") val mobileAppLogo: String,
)
