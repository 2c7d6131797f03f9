/*
 * A URL and an openWith value, both optional and null when absent.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLink(
    val openWith: String? = null,
    val url: String? = null
)
