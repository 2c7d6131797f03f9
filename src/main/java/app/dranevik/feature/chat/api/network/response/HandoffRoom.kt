package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The room and the account that now owns it.
 */
@Serializable
data class HandoffRoom(
    @SerialName("room_id") val roomId: String? = null,
    @SerialName("account_id") val accountId: Long? = null
)
