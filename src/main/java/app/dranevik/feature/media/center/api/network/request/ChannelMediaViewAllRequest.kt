/*
 * Bundles app, account and channel identifiers with limit and page values into one
 * kotlinx-serializable request object.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ChannelMediaViewAllRequest(
    val appId: Int,
    val accountId: Long,
    val channelId: String,
    val limit: Int,
    val page: Int
)
