/*
 * Serializable login configuration: one switch per sign-in method, a custom login switch, and
 * which contact details are required, nested under required_login_info. Except for the OAuth
 * switch, no field has a default.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginOptionsDto(
    @SerialName("apple_login_signup")
    val appleLoginSignup: Boolean,
    @SerialName("custom_login")
    val customLogin: Boolean,
    @SerialName("email_login_signup")
    val emailLoginSignup: Boolean,
    @SerialName("facebook_login_signup")
    val facebookLoginSignup: Boolean,
    @SerialName("google_login_signup")
    val googleLoginSignup: Boolean,
    @SerialName("required_login_info")
    val requiredLoginInfoDto: RequiredLoginInfoDto,
    @SerialName("sms_login_signup")
    val smsLoginSignup: Boolean,
    @SerialName("is_oauth_enabled")
    val isOAuthEnabled: Boolean = false
)

/**
 * Nested requirement flags for email and SMS; both keys must be present.
 */
@Serializable
data class RequiredLoginInfoDto(
    @SerialName("email_required")
    val emailRequired: Boolean,
    @SerialName("sms_required")
    val smsRequired: Boolean
)
