/*
 * Decodes one chat message from a JSON response with kotlinx.serialization, mapping snake_case
 * keys onto properties and exposing the shared ones through MessageItem. Details of the message
 * being replied to arrive as flat nullable reply_to_* fields rather than a nested object.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only reactions, reactions_count and meta_data may be missing,
 * because they have defaults. Nullable fields without defaults, such as profile_image, must still
 * appear, though they may be null. sent_at is decoded from a string by DateAsStringSerializer.
 */
@Serializable
data class MessageData(
    @SerialName("message_id") override val messageId: String,
    @SerialName("room_id") override val roomId: String,
    @SerialName("message_type") val messageType: String,
    @SerialName("reply_to_message_id") val replyToMessageId: String?,
    @SerialName("reply_to_username") val replyToUsername: String?,
    @SerialName("reply_to_body") val replyToBody: String?,
    @SerialName("reply_to_message_type") val replyToMessageType: String?,
    @SerialName("reply_to_message_attachment_path") val replyToMessageAttachment_path: String?,
    @SerialName("from_account_id") override val fromAccountId: Long,
    @SerialName("body") override val body: String,
    @SerialName("seen_by_number") val seenByNumber: Int,
    @SerialName("sent_at")
    @Serializable(with = DateAsStringSerializer::class)
    override val sentAt: Date,
    @SerialName("status") val status: String,
    @SerialName("reactions") override val reactions: List<ReactionModel> = emptyList(),
    @SerialName("reactions_count") override val reactionsCount: Int = 0,
    @SerialName("profile_image") override val profileImage: String?,
    @SerialName("username") override val username: String?,
    @SerialName("socket_status") override val userNetworkStatus: NetworkStatus?,
    @SerialName("user_mentions") override val userMentions: List<UserMentionsModel>?,
    @SerialName("attachments") override val attachments: List<AttachmentModel>?,
    @SerialName("meta_data") override val metaData: String? = null
): MessageItem
