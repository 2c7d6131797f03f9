package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room the server answers with when a chat is started; same keys as ChatRoom, all optional.
 */
@Serializable
data class InitialChatRoom(
    @SerialName("room_id") val roomId: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("room_name") val roomName: String? = null,
    @SerialName("room_type") val roomType: String? = null,
    @SerialName("room_avatar") val roomAvatar: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    @SerialName("added_by") val addedBy: String? = null,
    @SerialName("avatar") val avatar: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_by_handle") val createdByHandle: String? = null,
    @SerialName("created_by_username") val createdByUsername: String? = null,
    @SerialName("handle") val handle: String? = null,
    @SerialName("is_mute") val isMute: Boolean? = null,
    @SerialName("participants") val participants: List<GroupMember>? = null,
    @SerialName("participants_count") val participantsCount: String? = null,
    @SerialName("last_message_type") val lastMessageType: String? = null,
    @SerialName("message_reaction") val messageReaction: String? = null,
    @SerialName("last_message_from_account_id") val lastMessageFromAccount_id: String? = null,
    @SerialName("member_role") val memberRole: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("socket_status") val socket_status: String? = null
)
