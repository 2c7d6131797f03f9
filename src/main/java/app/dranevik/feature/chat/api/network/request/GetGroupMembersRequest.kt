/*
 * Asks for one page of a room's members; limit and offset keep their names on the wire.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetGroupMembersRequest(
    @SerialName("room_id") val roomId: String,
    val limit: Int,
    val offset: Int
)
