/*
 * Receipt statuses for ReadReceiptRequest; only READ exists, sent as read.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReceiptType {
    @SerialName("read")
    READ
}
