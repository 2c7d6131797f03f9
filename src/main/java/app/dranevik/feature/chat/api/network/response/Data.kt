/*
 * Maps snake_case JSON keys of a chat response to optional identifiers.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class Data(
    @SerialName("message_id")
    val messageId: String? = null,
    @SerialName("room_id")
    val roomId: String? = null,
    @SerialName("reaction_id")
    val reactionId: String? = null,
    @SerialName("account_id")
    val accountId: Int? = null
)
