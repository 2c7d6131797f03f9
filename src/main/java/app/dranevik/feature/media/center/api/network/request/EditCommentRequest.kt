/*
 * Bundles account, app, post and comment IDs with new comment text into one body that
 * kotlinx.serialization can encode.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditCommentRequest(
    @SerialName("account_id")
    val accountId: Long,
    val appId: Long,
    @SerialName("post_id")
    val postId: String,
    @SerialName("comment_id")
    val commentId: String,
    @SerialName("comment_text")
    val commentText: String
)
