/*
 * Decodes a response whose single top-level "data" key holds a DeleteRoom.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DeleteRoomData(
    val data: DeleteRoom
)
