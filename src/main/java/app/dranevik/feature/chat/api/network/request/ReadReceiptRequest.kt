/*
 * Marks a list of messages in one room with a receipt status, which ReceiptType limits to read.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadReceiptRequest(
    @SerialName("message_ids") val messageIdList: List<String>,
    @SerialName("room_id") val roomId: String,
    @SerialName("status") val receiptType: ReceiptType
)
