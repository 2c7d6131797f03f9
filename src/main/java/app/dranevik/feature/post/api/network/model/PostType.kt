/*
 * Post formats, serialized by @SerialName value, so REELS is read and written as "reels".
 */
package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PostType {
    @SerialName("post")
    POST,

    @SerialName("story")
    STORY,

    @SerialName("reels")
    REELS,
}
