/*
 * Serializable comment body holding account, target id and text; channelId is written under the
 * JSON key post_id.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCommentRequest(
    @SerialName("account_id")
    val accountId: Long,
    @SerialName("post_id")
    val channelId: String,
    @SerialName("comment_text")
    val commentText: String
)
