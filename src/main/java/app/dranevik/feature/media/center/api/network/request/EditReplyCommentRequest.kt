/*
 * Bundles app, account, post and comment IDs, a replyTo value and comment text into one body that
 * kotlinx.serialization can encode.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Here appId also keeps its Kotlin name as the JSON key, and the default encoder writes keys in
 * this declared order.
 */
@Serializable
data class EditReplyCommentRequest(
    val appId: Long,
    @SerialName("account_id")
    val accountId: Long,
    @SerialName("reply_to")
    val replyTo: String,
    @SerialName("comment_text")
    val commentText: String,
    @SerialName("comment_id")
    val commentId: String,
    @SerialName("post_id")
    val postId: String,
)
