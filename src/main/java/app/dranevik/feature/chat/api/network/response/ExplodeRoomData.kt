/*
 * Wraps a room record under a required data key, which has no default.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ExplodeRoomData(
    val data: ExplodeRoom,
)
