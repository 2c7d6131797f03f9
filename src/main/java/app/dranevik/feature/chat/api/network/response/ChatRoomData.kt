package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room a live room event (a member leaving, a room update) is about.
 */
@Serializable
data class ChatRoomData(
    @SerialName("room_id") val roomId: String? = null
)
