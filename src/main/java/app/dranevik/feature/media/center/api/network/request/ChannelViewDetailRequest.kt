/*
 * Serializable request holding account, app and channel ids with limit and page, where every
 * serialized key equals its property name.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelViewDetailRequest(
	@SerialName("accountId")
    val accountId: Long,

	@SerialName("appId")
    val appId: Long,

	@SerialName("channelId")
    val channelId: String,

    val limit: Int,

    val page: Int
)
