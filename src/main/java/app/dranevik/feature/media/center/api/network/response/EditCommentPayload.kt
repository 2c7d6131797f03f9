/*
 * Envelope mapping the data key to a single EditComment, with an optional count and pageState next
 * to it.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditCommentPayload(
    @SerialName("data")
    val commentsList: EditComment? = null,
    @SerialName("count")
    val commentsCount: Int? = null,
    @SerialName("pageState")
    val pageState: String? = null
)
