/*
 * Serializable media entry of a post; its aspectRatio is allowed to be null.
 */
package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PostMedia(
    val fileName: String,
    val mediaType: PostMediaType,
    val orientation: String,
    val aspectRatio: Double?,
)
