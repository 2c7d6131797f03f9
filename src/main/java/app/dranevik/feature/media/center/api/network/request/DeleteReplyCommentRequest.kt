/*
 * Serializable payload of ids; every field but appId is renamed to a snake_case key, so appId
 * alone is sent as appId.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteReplyCommentRequest(
    val appId: Long,
    @SerialName("account_id") val accountId: Long,
    @SerialName("reply_to") val replyTo: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("post_id") val postId: String
)
