/*
 * A comment on a post as the server returns it, with its replies inline.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to null, or to an empty list for replies. An
 * explicit JSON null still gives null, and replyCommentsCount is sent apart from the list.
 */
@Serializable
data class ChannelComment(
    @SerialName("account_id") val accountId: Long? = null,
    @SerialName("comment_id") val commentId: String? = null,
    @SerialName("comment_text") val commentText: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val handle: String? = null,
    @SerialName("post_id") val postId: String? = null,
    @SerialName("reply_comments") val replyComments: List<ReplyComment>? = emptyList(),
    @SerialName("reply_comments_count") val replyCommentsCount: Int? = null,
    val status: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_profile_image") val userProfileImage: String? = null,
    @SerialName("user_id") val userId: Long? = null
)
