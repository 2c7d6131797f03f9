/*
 * Holds one chat message as decoded from JSON with kotlinx.serialization, mapping each snake_case
 * key onto a camelCase property through SerialName. Properties marked override fulfil the
 * MessageItem contract, so callers can read this message through that interface. The other fields,
 * such as reply details, receipts, room data and the avatar, are reachable only through this
 * class.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a key may be left out of the payload only when its property has a
 * default value. Properties with no default, even nullable ones such as media_url, must appear in
 * the payload, though the value may be null. A payload without seen_by_number or reactions_count
 * decodes those counts as 0. The sent_at text is turned into a Date by DateAsStringSerializer, and
 * socket_status fills userNetworkStatus.
 */
@Serializable
data class Message(

    @SerialName("room_id") override val roomId: String? = null,
    @SerialName("message_id") override val messageId: String? = null,
    @SerialName("body") override val body: String? = null,
    @SerialName("from_account_id") override val fromAccountId: Long? = null,
    @SerialName("media_url") val mediaUrl: String?,
    @SerialName("message_type") val messageType: String? = null,

    // Reply info
    @SerialName("reply_to_message_id") val replyToMessageId: String?,
    @SerialName("reply_to_username") val replyToUsername: String?,
    @SerialName("reply_to_body") val replyToBody: String?,
    @SerialName("reply_to_message_type") val replyToMessageType: String?,
    @SerialName("reply_to_message_attachment_path") val replyToMessageAttachmentPath: String?,

    @SerialName("seen_by_number") val seenByNumber: Int = 0,

    // timestamps
    @Serializable(with = DateAsStringSerializer::class)
    @SerialName("sent_at")
    override val sentAt: Date? = null,

    @SerialName("status") val status: String? = null,
    @SerialName("readreceipt") val readReceipt: List<ReceiptModel>?,
    @SerialName("reactions") override val reactions: List<ReactionModel>?,
    @SerialName("reactions_count") override val reactionsCount: Int = 0,
    @SerialName("attachment") val attachment: AttachmentModel?,
    @SerialName("profile_image") override val profileImage: String?,
    @SerialName("username") override val username: String?,
    @SerialName("socket_status") override val userNetworkStatus: NetworkStatus?,
    @SerialName("user_mentions") override val userMentions: List<UserMentionsModel>?,
    @SerialName("attachments") override val attachments: List<AttachmentModel>?,
    @SerialName("avatar") val avatar: String?,
    @SerialName("account_id") val accountId: String?,
    @SerialName("role") val role: String?,
    @SerialName("room_type") val roomType: String?,
    @SerialName("unread_count") val unreadCount: String?,
    @SerialName("meta_data") override val metaData: String? = null
) : MessageItem
