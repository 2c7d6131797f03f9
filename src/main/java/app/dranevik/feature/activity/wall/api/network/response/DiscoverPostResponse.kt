package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a discover search: the matching posts and how many there are in all.
 */
@Serializable
data class DiscoverPostResponse(
    @SerialName("count")
    val count: Int = 0,
    @SerialName("records")
    val records: List<DiscoverPostRecords> = emptyList(),
)
