/*
 * Body reporting a post completed. The channel, content and channel-media ids use snake_case keys;
 * the account and app ids use camelCase.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCompletionRequest(
    val accountId: Long,
    val appId: Long,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("content_id")
    val contentId: String,
    @SerialName("channel_media_id")
    val channelMediaId: String
)
