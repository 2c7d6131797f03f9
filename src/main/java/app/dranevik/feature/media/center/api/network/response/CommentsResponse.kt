/*
 * Holds a decoded comments payload: the "data" list of ChannelComment, a "count" and a "pageState"
 * string.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults, so an absent "data" becomes an empty list, but an explicit
 * JSON null still decodes as null.
 */
@Serializable
data class CommentsResponse(
    @SerialName("data")
    val commentsList : List<ChannelComment>? = emptyList(),
    @SerialName("count")
    val commentsCount : Int?= null,
    @SerialName("pageState")
    val pageState : String?= null
)
