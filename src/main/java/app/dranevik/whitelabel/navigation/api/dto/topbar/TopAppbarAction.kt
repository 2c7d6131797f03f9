/*
 * The feature is optional and decodes as null when its key is absent.
 */
package app.dranevik.whitelabel.navigation.api.dto.topbar

import app.dranevik.whitelabel.navigation.api.dto.bottombar.FeatureDto
import kotlinx.serialization.Serializable

@Serializable
data class TopAppbarAction(
    val feature: FeatureDto? = null
)
