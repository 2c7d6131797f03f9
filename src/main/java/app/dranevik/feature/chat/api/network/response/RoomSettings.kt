/*
 * Carries a chat room's settings as decoded by kotlinx.serialization.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the four snake_case keys is missing.
 */
@Serializable
data class RoomSettings(
    @SerialName("room_id") val roomId: String,
    @SerialName("room_name") val roomName: String,
    @SerialName("room_avatar") val roomAvatar: String,
    @SerialName("created_by") val createdBy: Int
)
