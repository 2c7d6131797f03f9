/*
 * Holds one mention record decoded from JSON, with each snake_case key mapped to a property
 * through SerialName.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null is accepted only for the nullable fields, and mentionedAt stays an unparsed string.
 */
@Serializable
data class UserMentionsModel(
    @SerialName("room_id")
    val roomId : String,
    @SerialName("chat_message_id")
    val chatMessageId : String,
    @SerialName("mentioned_at")
    val mentionedAt : String?,
    @SerialName("account_id")
    val accountId : String,
    @SerialName("handle")
    val handle : String?,
    @SerialName("mentioned_by")
    val mentionedBy: String?,
    @SerialName("mentioned_id")
    val mentionedId : String?
)
