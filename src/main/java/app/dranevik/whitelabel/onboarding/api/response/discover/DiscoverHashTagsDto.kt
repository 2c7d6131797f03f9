/*
 * Serializable hashtag group for discover: enabled is required, while selected defaults to false
 * and the name, description and tag list fall back when absent.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverHashTagsDto(
    @SerialName("description") val description: String? = "",
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("selected") val selected: Boolean = false,
    @SerialName("name") val name: String? = "",
    @SerialName("tags") val tags: List<String>? = null,
)
