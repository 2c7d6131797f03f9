/*
 * Serializable payload that carries a single channelId string.
 */
package app.dranevik.feature.media.center.api.network.response.socket

import kotlinx.serialization.Serializable

@Serializable
data class MediaChannelDataPayload(
    val channelId: String
)
