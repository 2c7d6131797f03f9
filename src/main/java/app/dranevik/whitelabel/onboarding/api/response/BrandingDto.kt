/*
 * Deserializes the branding payload, mapping the JSON keys "logos" and "screens" onto nested logo
 * and screen objects.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandingDto (
    @SerialName("logos")
    val logosDto: LogosDto,
    @SerialName("screens")
    val screensDto: ScreensDto
)
