package app.dranevik.feature.post.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Comment DTO implementing [PostComment].
 *
 * Reactions are read from the `commentReactions` field into [reaction].
 */
@Serializable
data class PostNewComment(
    val appId: Int,
    @SerialName("post_id") val postId: String,
    val commentCount: Int,
    override val comment: String,
    @SerialName("comment_id") override val commentId: String,
    override val commentPreview: String,
    override val mentionList: List<Mention> = emptyList(),
    override val userId: Long,
    @SerialName("user_status") val userStatus: String,
    override val accountId: Long,
    @SerialName("user_name") override val userName: String,
    @SerialName("user_profile_image") override val userProfileImage: String?,
    override val replyCount: Int = 0,
    override val isVisibleReplies: Boolean = false,
    override val replies: List<CommentReplyItem> = emptyList(),
    @SerialName("commentReactions") override val reaction: List<CommentReactionPayload> = emptyList(),
    @SerialName("created_at")
    @Serializable(with = DateAsStringSerializer::class)
    override val createdAt: Date,
) : PostComment
