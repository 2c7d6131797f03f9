package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pages by the opaque pageState of the previous reply.
 */
@Serializable
data class ViewCommentRequest(
    @SerialName("post_id")
    val channelId: String,
    val fetchSize: Int,
    val pageState: String
)
