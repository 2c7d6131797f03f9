/*
 * One media item of a post. Only the path under media_media_path and the media_type are required;
 * the other fields default to null.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostMedia(
    @SerialName("media_id") val mediaId: String? = null,
    @SerialName("media_media_path") val mediaMediaPath: String,
    @SerialName("media_type") val mediaType: MediaType,
    val orientation: String? = null,
    @SerialName("post_id") val postId: String? = null,
)
