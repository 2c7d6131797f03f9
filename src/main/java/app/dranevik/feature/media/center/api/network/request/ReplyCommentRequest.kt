/*
 * Body for a reply to a comment. Note that the property channelId is serialized under the post_id
 * key, next to the comment text and id.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplyCommentRequest(
    @SerialName("account_id")
    val accountId: Long,
    @SerialName("post_id")
    val channelId: String,
    @SerialName("comment_text")
    val commentText: String,
    @SerialName("comment_id")
    val commentId: String
)
