/*
 * A cover image URL in three sizes, each null when the server leaves its key out.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverImage(
    @SerialName("large_url") val largeUrl: String? = null,
    @SerialName("medium_url") val mediumUrl: String? = null,
    @SerialName("small_url") val smallUrl: String? = null
)
