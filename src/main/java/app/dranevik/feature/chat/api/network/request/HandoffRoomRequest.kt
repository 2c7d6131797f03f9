/*
 * Serializable request body carrying a room ID and a numeric account ID.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are room_id and account_id, not the property names.
 */
@Serializable
data class HandoffRoomRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("account_id") val accountId: Long
)
