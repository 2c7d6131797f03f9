/*
 * Serializable feature link; link_to defaults to null when the key is absent.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverSettingsFeatureDto(
    @SerialName("link_to") val linkTo: String? = null
)
