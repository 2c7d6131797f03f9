/*
 * Carries verification settings decoded with kotlinx.serialization; logoUrl takes the logo_url
 * JSON value, including null.
 */
package app.dranevik.whitelabel.onboarding.api.response.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerificationSettings(
    @SerialName("logo_url")
    val logoUrl: String?,
)
