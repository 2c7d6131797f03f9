/*
 * Ids of a deleted comment. All five are required, so a reply missing any of them fails to decode.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteComment(
    @SerialName("comment_id") val commentId: String,
    @SerialName("post_id") val postId: String,
    val userId: Long,
    val accountId: Long,
    val appId: Long
)
