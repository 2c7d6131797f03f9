/*
 * Wraps one non-null AddMembersToRoom under a JSON data key.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class AddMembersToRoomData(
    val data: AddMembersToRoom,
)
