/*
 * Converts a network attachment record into the chat model's Attachment by copying type, path and
 * metadata fields, and it replaces a missing caption with an empty string.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.AttachmentModel
import app.dranevik.feature.chat.model.Attachment

import javax.inject.Inject

internal class AttachmentMapper @Inject constructor() : SingleMapper<AttachmentModel, Attachment> {

    /**
     * Only the caption gets a default, so a null caption from the network becomes "" and the other
     * fields pass through as they arrive.
     */
    override fun invoke(from: AttachmentModel): Attachment {
        return Attachment(
            attachmentType = from.attachmentType,
            attachmentPath = from.attachmentPath,
            attachmentCaption = from.attachmentCaption ?: "",
            metaDataType = from.metaDataType,
            metaData = from.metaData
        )
    }
}
