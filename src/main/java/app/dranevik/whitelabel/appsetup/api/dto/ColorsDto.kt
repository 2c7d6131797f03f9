/*
 * Theme colours kept as raw strings, with nothing here parsing them. Every key is required, so a
 * missing one fails decoding.
 */
package app.dranevik.whitelabel.appsetup.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ColorsDto(
    @SerialName("primary_color") val primaryColor: String,
    @SerialName("secondary_color") val secondaryColor: String,
    @SerialName("mode") val mode: String,
    @SerialName("highlight_color") val highlightColor: String,
)
