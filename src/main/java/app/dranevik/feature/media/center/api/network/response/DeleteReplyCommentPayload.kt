/*
 * Envelope mapping the data key to a single DeleteReplyComment, with an optional count and
 * pageState alongside.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteReplyCommentPayload(
    @SerialName("data")
    val commentsList: DeleteReplyComment? = null,
    @SerialName("count")
    val commentsCount: Int? = null,
    @SerialName("pageState")
    val pageState: String? = null
)
