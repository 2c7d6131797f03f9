/*
 * Names a room and the account to remove from it, both as strings.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveMemberRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("account_id") val accountId: String
)
