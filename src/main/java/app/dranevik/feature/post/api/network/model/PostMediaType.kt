/*
 * Kinds of post media; each constant is read and written under its lowercase @SerialName string.
 */
package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PostMediaType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,

    @SerialName("audio")
    AUDIO,
}
