package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomPayload(
    val limit: Int?,
    val offset: Int?,
    val pageListCount: Int?,
    val totalListCount: Int?,
    val list: List<ChatRoom>?,
    val unreadCount: Int?
)
