/*
 * Serializable pair of logo strings, one for landing and one for login, both required.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogosDto(
    @SerialName("landing_logo")
    val landingLogo: String,
    @SerialName("login_logo")
    val loginLogo: String
)
