/*
 * Serializable menu actions: an entry may carry an external link, with its target and how to open
 * it, and a feature link, either or both. Every part defaults to null when its key is absent, so
 * readers must handle an entry with neither.
 */
package app.dranevik.whitelabel.onboarding.api.response.moremenu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionsDto(
    @SerialName("external_link") val externalLinkDto: ExternalLinkDto? = null,
    @SerialName("feature") val featureDto: FeatureDto? = null,
)

@Serializable
data class ExternalLinkDto(
    @SerialName("link_to") val linkTo: String? = null,
    @SerialName("open_with") val openWith: String? = null,
)

@Serializable
data class FeatureDto(
    @SerialName("link_to") val linkTo: String? = null,
)
