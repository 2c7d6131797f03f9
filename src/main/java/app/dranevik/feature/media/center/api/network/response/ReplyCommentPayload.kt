/*
 * Holds a decoded page of reply comments, their count from JSON "count" and a page-state string.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty list or null.
 */
@Serializable
data class ReplyCommentPayload(

    @SerialName(value = "data")
    val commentsList: List<ReplyComment>? = listOf(),

    @SerialName(value = "count")
    val commentsCount: Int? = null,

    val pageState: String? = null
)
