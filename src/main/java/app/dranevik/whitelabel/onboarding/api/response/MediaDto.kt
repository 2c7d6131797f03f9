/*
 * Serializable media entry with a type string and a url string, both required.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaDto(
    @SerialName("type")
    val type: String,
    @SerialName("url")
    val url: String
)
