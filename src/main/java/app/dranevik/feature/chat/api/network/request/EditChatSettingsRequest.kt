/*
 * Sets a room's mute flag and status; chatId goes as room_id and status may be null.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditChatSettingsRequest(
    @SerialName("room_id") val chatId: String,
    @SerialName("is_mute") val isMute: Boolean,
    @SerialName("status") val chatState: String?
)
