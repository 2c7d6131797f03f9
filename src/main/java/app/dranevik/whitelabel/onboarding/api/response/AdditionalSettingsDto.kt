/*
 * Serializable flags from the additional settings of the onboarding configuration, read from
 * snake_case JSON keys. Every field is a required non-null Boolean with no default, so decoding
 * fails when any key is missing or null.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalSettingsDto(
    @SerialName("allow_guest_users_on_mobile")
    val allowGuestUsersOnMobile: Boolean,
    @SerialName("allow_guest_users_on_web")
    val allowGuestUsersOnWeb: Boolean,
    @SerialName("enable_referred_by")
    val enableReferredBy: Boolean,
    @SerialName("require_email_verification")
    val requireEmailVerification: Boolean,
    @SerialName("required_location_hometown")
    val requiredLocationHometown: Boolean
)
