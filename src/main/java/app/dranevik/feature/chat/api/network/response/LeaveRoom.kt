/*
 * Maps room_id, account_id and status JSON keys onto camelCase properties via SerialName
 * annotations.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaveRoom(
    @SerialName("room_id") val roomId: String,
    @SerialName("account_id") val accountId: Int,
    @SerialName("status") val status: String
)
