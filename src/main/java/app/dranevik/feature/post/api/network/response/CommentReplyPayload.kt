/*
 * Maps one JSON reply to a comment onto the CommentReplyItem fields. kotlinx.serialization reads
 * each field under its SerialName key, and DateAsStringSerializer turns the created_at text into a
 * Date.
 */
package app.dranevik.feature.post.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only createdAt and replyReactions may be left out of the JSON, and they default to null and an
 * empty list. An explicit null list stays null. Every other field needs its key, including the
 * nullable userProfileImage, or decoding throws. replyReactions is read from the
 * "commentReactions" key.
 */
@Serializable
public data class CommentReplyPayload(
  @SerialName("accountId") override val accountId: Long,
  @SerialName("comment_text") override val commentText: String,
  @SerialName("created_at")
  @Serializable(with = DateAsStringSerializer::class) override val createdAt: Date? = null,
  @SerialName("comment_id") override val commentId: String,
  @SerialName("comment_preview") public val commentPreview: String,
  @SerialName("reply_to") override val replyTo: String,
  @SerialName("status") public val status: String,
  @SerialName("userId") public val userId: Int,
  @SerialName("user_name") override val userName: String,
  @SerialName("commentReactions") override val replyReactions: List<CommentReactionPayload>? =
      emptyList(),
  @SerialName("user_profile") override val userProfile: String,
  @SerialName("user_profile_image") override val userProfileImage: String?,
  @SerialName("user_status") public val userStatus: String,
) : CommentReplyItem
