package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Media and links of a chat; type picks which kind of chat ("VIRTUAL" from the media screen).
 */
@Serializable
data class GetListMediaLinksRequest(
    @SerialName("chat_id") val chatId: String,
    @SerialName("type") val type: String
)
