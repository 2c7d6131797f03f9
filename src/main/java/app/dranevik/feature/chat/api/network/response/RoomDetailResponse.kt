/*
 * Holds one chat room entry from the server, decoded by kotlinx.serialization from JSON whose
 * snake_case keys map onto Kotlin properties through SerialName. Timestamps, counts and ids are
 * kept as raw strings and are not parsed here. The room_type value decodes into the RoomType type
 * from the request package.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.feature.chat.api.network.request.RoomType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json configuration, every property without a default value must be present in
 * the payload, including the nullable ones, or decoding fails. Only last_message_type,
 * message_reaction and room_status may be left out, and they then fall back to null. Blank lines
 * split the fields into membership, creation and last-message, and room-level groups.
 */
@Serializable
data class RoomDetailResponse(
    @SerialName("account_id")
    val accountId: String,
    @SerialName("room_id")
    val roomId: String,
    @SerialName("added_at")
    val addedAt: String,
    @SerialName("added_by")
    val addedBy: String,
    @SerialName("avatar")
    val avatar: String,
    @SerialName("clear_message_date")
    val clearMessageData: String?,
    @SerialName("handle")
    val handle: String,
    @SerialName("is_live")
    val isLive: Boolean,
    @SerialName("is_mute")
    val isMute: Boolean,
    @SerialName("name")
    val name: String?,
    @SerialName("removed_at")
    val removedAt: String?,
    @SerialName("removed_by")
    val removedBy: String?,
    @SerialName("role")
    val role: String,
    @SerialName("room_type")
    val roomType: RoomType,
    @SerialName("status")
    val status: String?,
    @SerialName("unread_count")
    val unreadCount: String?,

    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("created_by")
    val createdBy: String?,
    @SerialName("created_by_handle")
    val createdByHande: String,
    @SerialName("created_by_username")
    val createdByUserName: String?,
    @SerialName("is_disabled")
    val isDisabled: Boolean,
    @SerialName("is_message_empty")
    val isMessageEmpty: Boolean,
    @SerialName("last_message")
    val lastMessage: String?,
    @SerialName("last_message_from_account_id")
    val lastMessageOwner: String?,
    @SerialName("last_message_id")
    val lastMessageId: String?,
    @SerialName("last_message_time")
    val lastMessageTime: String?,
    @SerialName("last_message_type")
    val messageType: String? = null,
    @SerialName("message_reaction")
    val messageReaction: String? = null,

    @SerialName("participants_count")
    val participantCount: String?,
    @SerialName("room_avatar")
    val roomAvatar: String?,
    @SerialName("room_name")
    val roomName: String?,
    @SerialName("room_status")
    val roomStatus: String? = null,
    @SerialName("tag_ids")
    val tagIds: List<TagIds>?,
    @SerialName("tag_type")
    val tagType: String?,
)
