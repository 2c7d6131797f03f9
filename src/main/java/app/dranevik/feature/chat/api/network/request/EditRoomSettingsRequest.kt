package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty roomName or roomAvatar leaves that setting as it is.
 */
@Serializable
data class EditRoomSettingsRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("room_name") val roomName: String,
    @SerialName("room_avatar") val roomAvatar: String
)
