/*
 * Enumerates the media kinds a post attachment can have, each decoded from its lowercase JSON
 * string.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PostMediaType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,

    @SerialName("audio")
    AUDIO,
}
