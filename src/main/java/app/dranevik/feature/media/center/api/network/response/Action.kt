/*
 * Wraps an optional external link; a missing key decodes to null.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val externalLink: ExternalLink? = null
)
