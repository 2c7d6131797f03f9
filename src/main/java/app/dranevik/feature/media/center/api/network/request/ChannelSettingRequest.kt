/*
 * Serializable payload of a channel id plus limit and page, each keyed by its property name.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelSettingRequest(
	@SerialName("channelId")
    val channelId: String,

    val limit: Int,

    val page: Int
)
