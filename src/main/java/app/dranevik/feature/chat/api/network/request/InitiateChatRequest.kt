/*
 * Holds a serializable request that lists account ids and can also carry a message, room name,
 * room avatar and tag fields.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiateChatRequest(
    val accountId: List<Long>,
    val broadcast: Boolean? = false,
    @SerialName("message_type") val messageType: String? = null,
    val body: String? = null,
    @SerialName("room_avatar") val roomAvatar: String? = null,
    @SerialName("room_name") val roomName: String? = null,
    val tagIds: List<Long>? = null,
    @SerialName("opType") val tagOpType: String? = null
)
