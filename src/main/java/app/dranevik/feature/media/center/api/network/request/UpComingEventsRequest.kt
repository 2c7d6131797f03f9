/*
 * Body for one page of events, sized by pageSize and picked by currentPage.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class UpComingEventsRequest(
    val pageSize: Int,
    val currentPage: Int,
    val appId: Long
)
