/*
 * Describes one post media attachment decoded from JSON, mapping the url, type and aspect_ratio
 * keys onto differently named properties.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * aspectRatio and orientation default to null, so JSON without these keys still decodes.
 */
@Serializable
public data class PostMedia(
    @SerialName("url")
    val fileName: String,
    @SerialName("type")
    val mediaType: PostMediaType,
    @SerialName("aspect_ratio")
    val aspectRatio: Double? = null,
    val orientation: String? = null,
)
