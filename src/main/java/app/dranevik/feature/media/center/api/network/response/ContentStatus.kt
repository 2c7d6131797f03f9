/*
 * Per-media completion flags for a post. Each is false when its key is missing, but an explicit
 * null stays null.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentStatus(
    @SerialName("audio_status") val audioStatus: Boolean? = false,
    @SerialName("video_status") val videoStatus: Boolean? = false,
    @SerialName("content_status") val contentStatus: Boolean? = false,
    @SerialName("overall_status") val overallStatus: Boolean? = false
)
