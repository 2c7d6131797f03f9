/*
 * Holds a comment-reply notification decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys onto the properties that CommentReplyItem exposes.
 */
package app.dranevik.feature.post.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reactions come from the key "commentReactions" and become an empty list when it is absent, while
 * an explicit null stays null. createdAt goes through DateAsStringSerializer and is null when
 * missing. userProfileImage has no default, so the decoder's default settings require the key.
 */
@Serializable
data class CommentNewReplyPayload(
    override val accountId: Long,
    val appId: Int,
    @SerialName("comment_id")
    override val commentId: String,
    @SerialName("comment_preview")
    val commentPreview: String,
    @SerialName("comment_text")
    override val commentText: String,
    @SerialName("post_id")
    val postId: String,
    @SerialName("reply_to")
    override val replyTo: String,
    val userId: Int,
    @SerialName("user_name")
    override val userName: String,
    @SerialName("commentReactions")
    override val replyReactions: List<CommentReactionPayload>? = emptyList(),
    @SerialName("user_profile")
    override val userProfile: String,
    @Serializable(with = DateAsStringSerializer::class)
    override val createdAt: Date? = null,
    @SerialName("user_profile_image")
    override val userProfileImage: String?,
    @SerialName("user_status")
    val userStatus: String
) : CommentReplyItem
