/*
 * Body for one page of dashboard channels under a filter, paged by limit and offset.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class DashBoardChannelRequest(
    val accountId: Long,
    val appId: Long,
    val filterId: String,
    val limit: Int,
    val offset: Int
)
