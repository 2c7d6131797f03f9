/*
 * Carries three optional strings decoded by kotlinx.serialization, and any missing key becomes
 * null.
 */
package app.dranevik.whitelabel.navigation.api.dto.bottombar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys link_to and channel_post map to camelCase properties.
 */
@Serializable
data class FeatureDto(
    @SerialName("link_to") val linkTo: String? = null,
    val channel: String? = null,
    @SerialName("channel_post") val channelPost: String? = null
)
