/*
 * Holds a serializable payload naming a deleted reply comment by its comment and post ids, with
 * optional user, account, app and reply-target values.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two ids are required; a missing optional field decodes as null, and userId, accountId
 * and appId keep their Kotlin names as keys.
 */
@Serializable
data class DeleteReplyComment(
    @SerialName(value = "comment_id") val commentId: String,
    @SerialName(value = "post_id") val postId: String,
    val userId: Long? = null,
    val accountId: Long? = null,
    val appId: Long? = null,
    @SerialName(value = "reply_to") val replyTo: String? = null
)
