/*
 * Maps the lowercase JSON strings "image" and "video" onto two media kinds.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {

	@SerialName("image")
	IMAGE,

	@SerialName("video")
	VIDEO
}
