/*
 * Serializable colours and image of the landing screen, mapped from snake_case JSON keys. All
 * seven are required non-null strings with no default, so one missing key fails the whole decode
 * rather than falling back to anything.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LandingScreenDto(
    @SerialName("button_primary_color")
    val buttonPrimaryColor: String,
    @SerialName("button_text_primary_color")
    val buttonTextPrimaryColor: String,
    @SerialName("button_secondary_color")
    val buttonSecondaryColor: String,
    @SerialName("button_text_secondary_color")
    val buttonTextSecondaryColor: String,
    @SerialName("image")
    val image: String,
    @SerialName("primary_color")
    val primaryColor: String,
    @SerialName("secondary_color")
    val secondaryColor: String
)
