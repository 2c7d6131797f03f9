/*
 * Serializable action that carries an optional feature; if input omits it, the feature decodes as
 * null.
 */
package app.dranevik.whitelabel.navigation.api.dto.bottombar

import kotlinx.serialization.Serializable

@Serializable
data class ActionDto(
    val feature: FeatureDto? = null
)
