/*
 * Holds one decoded live chat event, where only action is required and each other field stays null
 * unless its key arrives.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding with kotlinx.serialization fails when the action key is missing, since that field has
 * no default.
 */
@Serializable
data class LiveMessagePayload(
    @SerialName("chat_data")
    val chatData: Message? = null,
    @SerialName("chat_reaction_data")
    val chatReactionData: ChatReactionData? = null,
    @SerialName("action")
    val action: String,
    @SerialName("chat_room_data")
    val chatRoomData: ChatRoomData? = null,
    @SerialName("accountId")
    val accountId: Long? = null,
    @SerialName("appid")
    val userStatus: UserStatus? = null
)
