package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на получение списка подробных реакций на сообщение
 */
@Serializable
data class MessageReactionsRequest(
    @SerialName("message_id") val messageId: String,
    @SerialName("room_id") val roomId: String,
    val offset: Int,
    val limit: Int
)
