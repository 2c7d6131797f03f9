/*
 * Serializable payload of channelId and contentId, where contentId is encoded and decoded under
 * the serial name postId.
 */
package app.dranevik.feature.media.center.api.network.response.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaPostDataPayload(
    @SerialName("postId") val contentId: String,
    val channelId: String
)
