package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A member of a chat room, as the server lists it.
 */
@Serializable
data class GroupMember(
    @SerialName("account_id") val accountId: String,
    @SerialName("avatar") val avatar: String? = null,
    @SerialName("handle") val handle: String? = null,
    @SerialName("is_live") val isLive: Boolean? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("role") val role: String? = null,
    @SerialName("room_id") val roomId: String,
    @SerialName("status") val status: String? = null,
    @SerialName("unread_count") val unreadCount: String? = null,
    @SerialName("is_following") val is_following: Boolean? = null,
    @SerialName("socket_status") val socket_status: String? = null
)
