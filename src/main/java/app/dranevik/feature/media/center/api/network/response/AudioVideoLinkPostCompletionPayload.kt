/*
 * Holds the is_completed flag decoded for an audio, video or link post.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioVideoLinkPostCompletionPayload(
    @SerialName("is_completed")
    val isCompleted: Boolean
)
