/*
 * Body asking for one channel's details. Only the channel id goes out under a snake_case key.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelDetailByIdRequest(
    @SerialName("channel_id")
    val channelId: String,
    val accountId: Long,
    val appId: Long
)
