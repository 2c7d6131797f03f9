/*
 * Wraps the optional "feature" object of a discover setting's action; an absent key decodes as
 * null.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverSettingsActionDto(
    @SerialName("feature") val feature: DiscoverSettingsFeatureDto? = null
)
