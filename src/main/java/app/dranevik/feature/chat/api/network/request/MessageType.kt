/*
 * Message kinds, each serialized as the lowercase name in its SerialName; decoding any other
 * string throws a SerializationException, so a message kind not listed here can't be read.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageType {
    @SerialName("text")
    TEXT,

    @SerialName("plain")
    PLAIN,

    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,

    @SerialName("photo_group")
    PHOTO_GROUP,

    @SerialName("link")
    LINK,

    @SerialName("gif")
    GIF,

    @SerialName("like")
    LIKE
}
