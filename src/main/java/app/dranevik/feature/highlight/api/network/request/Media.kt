/*
 * The fileName property is serialized under the key url, and type is written as image or video.
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Media(
    @SerialName("url") val fileName: String,
    @SerialName("type") val mediaType: MediaType,
)
