/*
 * Holds the RoomSettings returned after an avatar removal; may be null.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoveRoomAvatarData(
    val data: RoomSettings? = null
)
