/*
 * An edited reply as returned. Its ids come under the comment_id and reply_to keys, and every
 * field may be absent.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditReplyComment(
    @SerialName("comment_id") val commentId: String? = null,
    val comment: String? = null,
    val commentPreview: String? = null,
    @SerialName("reply_to") val replyTo: String? = null
)
