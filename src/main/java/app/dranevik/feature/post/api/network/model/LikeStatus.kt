/*
 * Like state as it appears in JSON, mapped from the names "liked" and "unliked".
 */
package app.dranevik.feature.post.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LikeStatus {
    @SerialName("liked")
    LIKED,

    @SerialName("unliked")
    UNLIKED,
}
