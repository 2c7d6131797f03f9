/*
 * Copies a network receipt's seven fields one to one into the chat Receipt model, adding no
 * defaults or checks; the injectable constructor lets callers receive it as a SingleMapper.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.ReceiptModel
import app.dranevik.feature.chat.model.Receipt
import javax.inject.Inject

class ReceiptMapper @Inject constructor() : SingleMapper<ReceiptModel, Receipt> {
    override fun invoke(from: ReceiptModel): Receipt =
        Receipt(
            roomId = from.roomId,
            messageId = from.messageId,
            accountId = from.accountId,
            status = from.status,
            reactionId = from.reactionId,
            lastUpdatedAt = from.lastUpdatedAt,
            reactionCounts = from.reactionCounts,
        )
}
