/*
 * Holds one decoded room record; every field is nullable and defaults to null when its JSON key is
 * missing.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExplodeRoom(
    @SerialName("room_id") val roomId: String? = null,
    @SerialName("account_id") val accountId: Int? = null,
    @SerialName("status") val status: String? = null,
)
