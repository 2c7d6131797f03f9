/*
 * Decodes room_id, account_id and clear_message_date, all required since none has a default,
 * keeping the date as an unparsed string.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteRoom(
    @SerialName("room_id")
    val roomId: String,
    @SerialName("account_id")
    val accountId: Int,
    @SerialName("clear_message_date")
    val clearMessageDate: String
)
