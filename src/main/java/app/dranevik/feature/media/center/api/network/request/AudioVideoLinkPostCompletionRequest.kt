/*
 * Body marking an audio or video post completed. Only the channel and content ids use snake_case
 * keys.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioVideoLinkPostCompletionRequest(
    val accountId: Long,
    val appId: Long,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("content_id")
    val contentId: String,
    val mediaType: String
)
