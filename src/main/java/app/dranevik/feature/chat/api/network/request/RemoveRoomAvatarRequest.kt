/*
 * Request body naming the room whose avatar is removed, as room_id.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveRoomAvatarRequest(
    @SerialName("room_id") val roomId: String
)
