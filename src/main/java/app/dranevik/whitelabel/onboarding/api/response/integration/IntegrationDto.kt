/*
 * Serializable login integration settings: is_login defaults to false and login_url to an empty
 * string when missing.
 */
package app.dranevik.whitelabel.onboarding.api.response.integration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationDto(
    @SerialName("is_login")
    val isLogin: Boolean = false,
    @SerialName("login_url")
    val loginUrl: String = "",
)
