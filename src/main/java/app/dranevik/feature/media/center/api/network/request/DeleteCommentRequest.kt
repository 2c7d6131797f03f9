/*
 * Body naming the comment to delete. The account, post and comment ids use snake_case keys, while
 * appId stays camelCase.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCommentRequest(
    @SerialName("account_id")
    val accountId: Long,
    val appId: Long,
    @SerialName("post_id")
    val postId: String,
    @SerialName("comment_id")
    val commentId: String
)
