/*
 * Serializable targeting block: an enabled switch plus the required visibility settings nested
 * under visibility.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingDto(
    val enabled: Boolean,
    @SerialName("visibility")
    val visibilityDto: VisibilityDto
)
