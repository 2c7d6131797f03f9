/*
 * Holds one chat room record from the chat network API, decoded with kotlinx.serialization by
 * mapping each snake_case JSON key to a property through its SerialName.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.serializer.DateAsStringSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a property with no default value must be present in the payload
 * even when its type is nullable, so only the six properties defaulting to null may be absent.
 * Only lastMessageTime and removedAt go through DateAsStringSerializer. The other timestamps, such
 * as createdAt, addedAt and clearMessageDate, stay raw strings, and participantsCount and
 * unreadCount are strings that callers must parse themselves. Participants is the only non-null
 * list, while tag_ids may be null.
 */
@Serializable
data class ChatRoom(
    @SerialName("room_id")
    val roomId: String,
    @SerialName("name")
    val name: String?,
    @SerialName("room_name")
    val roomName: String?,
    @SerialName("room_type")
    val roomType: String?,
    @SerialName("room_avatar")
    val roomAvatar: String?,
    @SerialName("account_id")
    val accountId: String?,
    @SerialName("added_at")
    val addedAt: String?,
    @SerialName("added_by")
    val addedBy: String?,
    @SerialName("avatar")
    val avatar: String?,
    @SerialName("clear_message_date")
    val clearMessageDate: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("created_by")
    val createdBy: String?,
    @SerialName("created_by_handle")
    val createdByHandle: String?,
    @SerialName("created_by_username")
    val createdByUsername: String?,
    @SerialName("handle")
    val handle: String?,
    @SerialName("is_live")
    val isLive: Boolean?,
    @SerialName("is_mute")
    val isMute: Boolean?,
    @SerialName("last_message")
    val lastMessage: String?,
    @SerialName("last_message_id")
    val lastMessageId: String?,
    @Serializable(with = DateAsStringSerializer::class)
    @SerialName("last_message_time")
    val lastMessageTime: Date?,
    @SerialName("participants")
    val participants: List<Participant>,
    @SerialName("tag_ids")
    val tag_ids: List<TagIds>?,
    @SerialName("participants_count")
    val participantsCount: String?,
    @SerialName("last_message_type")
    val lastMessageType: String? = null,
    @SerialName("message_reaction")
    val messageReaction: String? = null,
    @SerialName("last_message_from_account_id")
    val lastMessageFromAccountId: String? = null,
    @Serializable(with = DateAsStringSerializer::class)
    @SerialName("removed_at")
    val removedAt: Date?,
    @SerialName("removed_by")
    val removedBy: String?,
    @SerialName("role")
    val role: String?,
    @SerialName("status")
    val status: String?,
    @SerialName("unread_count")
    val unreadCount: String?,
    @SerialName("meta_data")
    val meta_data: String? = null,
    @SerialName("socket_status")
    val socket_status: String? = null
)
