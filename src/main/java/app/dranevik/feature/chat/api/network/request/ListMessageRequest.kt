package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * offset is the page number, counted from 1.
 */
@Serializable
data class ListMessageRequest(
    val offset: Int,
    val limit: Int,
    @SerialName("room_id") val roomId: String
)
