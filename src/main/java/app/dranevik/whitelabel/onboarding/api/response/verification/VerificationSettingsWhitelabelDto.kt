/*
 * Wraps the response's verification_setting JSON object, decoding it into a non-null
 * VerificationSettings held as settings.
 */
package app.dranevik.whitelabel.onboarding.api.response.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerificationSettingsWhitelabelDto(
    @SerialName("verification_setting")
    val settings: VerificationSettings,
)
